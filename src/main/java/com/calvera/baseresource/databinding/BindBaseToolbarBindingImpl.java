/*
 * Binds a toolbar layout of seven views to seventeen settable values and three click actions. Each
 * setter stores its value, sets one bit in dirtyFlags, notifies the property id and requests a
 * rebind. executeBindings later takes and clears the pending bits, works out visibilities,
 * colours, sizes and drawable positions from the stored values, and writes to a view only the
 * parts whose bits are set. invalidateAll sets bit 0x20000, which every mask guarding a view
 * update includes, so the next pass rewrites every view. Clicks on the menu, option and subtitle
 * views come back through onItemClick, which calls the matching action if one is set.
 */
package com.calvera.baseresource.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calvera.baseresource.R;

import app.toolbar.listener.ClickPositionListener;
import lib.core.ui.widget.toolbar.action.CloseAction;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import lib.core.ui.widget.toolbar.action.MenuAction;

public class BindBaseToolbarBindingImpl extends BindBaseToolbarBinding implements ClickPositionListener.PositionClickCallback {

    // pending change bits of the bound variables and of derived expressions
    public long dirtyFlags = -1L;
    /**
     * Bits 0x1 to 0x10000 of dirtyFlags belong one to each setter, 0x20000 means rebind all, and
     * higher bits record which branch of a derived value was taken; dirtyFlagsExtra holds overflow
     * branch bits (0x1/0x2 left icon absent or present for the option view, 0x4/0x8 title colour
     * default or custom, 0x10/0x20 left icon branch). Both start at -1L until invalidateAll in the
     * constructor resets them.
     */
    public long dirtyFlagsExtra = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Taken from bindings[2]; receives the title text, the icon drawable placed by iconMode and
     * drawablePadding.
     */
    @NonNull
    public final TextView titleView;
    /**
     * Taken from bindings[6]; its visibility follows showDivider.
     */
    @NonNull
    public final View divider;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener optionClickListener;
    /**
     * Each listener carries a fixed source id (option 2, menu 1, close 3) that onItemClick
     * switches on, so these ids and the switch cases must change together.
     */
    @Nullable
    public final android.view.View.OnClickListener menuClickListener;
    /**
     * Attached to subtitleView, not to a separate close button, and made clickable only while a
     * close action is set.
     */
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;

    /**
     * mapBindings walks the inflated tree under root and fills a seven-slot array with the views
     * found at indexes 0 to 6.
     */
    public BindBaseToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    /**
     * Passes four mapped views to the base class and keeps three here, then wires listeners and
     * schedules the first full bind.
     */
    private BindBaseToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Clearing the tags set during mapping leaves only the root tag, set below, linking this
        // binding to its layout.
        this.menuView.setTag(null);
        this.optionView.setTag(null);
        this.subtitleView.setTag(null);
        this.summaryView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        // Lets the root view be traced back to this binding object.
        setRootTag(root);
        // listeners
        optionClickListener = new ClickPositionListener(this, 2);
        // Listeners are created once here and reused; executeBindings only toggles whether each
        // view is clickable.
        menuClickListener = new ClickPositionListener(this, 1);
        closeClickListener = new ClickPositionListener(this, 3);
        // Must run last, after every view field is assigned, because it requests a rebind that
        // reads those fields.
        invalidateAll();
    }

    /**
     * Reports true while either flag word holds any bit, read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets both words to just the rebind-all bit rather than OR-ing, dropping individual bits
     * because 0x20000 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20000L;
            dirtyFlagsExtra = 0;
        }
        requestRebind();
    }

    /**
     * Maps a generated variable id to its typed setter and returns false for any unknown id;
     * passing null for an int, float or boolean id throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id here is the same number its setter passes to notifyPropertyChanged, e.g. 16 for
        // closeAction.
        if (16 == variableId) {
            setCloseAction((CloseAction) variable);
        } else if (149 == variableId) {
            setTitleColor((int) variable);
        } else if (145 == variableId) {
            setLeftIcon((Drawable) variable);
        } else if (146 == variableId) {
            setKind(((int) variable));
        } else if (78 == variableId) {
            setOptionAction((ConfirmAction) variable);
        } else if (139 == variableId) {
            setTitle((String) variable);
        } else if (3 == variableId) {
            setBackgroundColor((int) variable);
        } else if (147 == variableId) {
            setIconPadding((int) variable);
        } else if (153 == variableId) {
            setShowDivider((boolean) variable);
        } else if (141 == variableId) {
            setIconMode((int) variable);
        } else if (143 == variableId) {
            setSummary((String) variable);
        } else if (144 == variableId) {
            setTextColor((int) variable);
        } else if (148 == variableId) {
            setTextSize(((float) variable));
        } else if (142 == variableId) {
            setDrawablePadding((int) variable);
        } else if (52 == variableId) {
            setMenuAction((MenuAction) variable);
        } else if (138 == variableId) {
            setSubtitle((String) variable);
        } else if (140 == variableId) {
            setIcon((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every setter follows this order: store the value, mark its bit under the lock, notify
     * listeners with its id, then request a rebind that will run executeBindings.
     */
    @Override
    public void setCloseAction(@Nullable CloseAction CloseAction) {
        this.closeAction = CloseAction;
        // The lock pairs with the snapshot in executeBindings so a bit set here is either seen by
        // the running pass or kept for the next.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * A value of -1 means use the toolbar_text_color resource; it colours subtitleView.
     */
    @Override
    public void setTitleColor(int TitleColor) {
        this.titleColor = TitleColor;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLeftIcon(@Nullable Drawable LeftIcon) {
        this.leftIcon = LeftIcon;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * kind picks where leftIcon sits on summaryView: 0 left, 1 top, 2 right, 3 bottom; any other
     * value places it nowhere.
     */
    @Override
    public void setKind(int Kind) {
        this.kind = Kind;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setOptionAction(@Nullable ConfirmAction OptionAction) {
        this.optionAction = OptionAction;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * -1 means use the toolbar_bg colour resource for the root background.
     */
    @Override
    public void setBackgroundColor(int BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setIconPadding(int IconPadding) {
        this.iconPadding = IconPadding;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(boolean ShowDivider) {
        this.showDivider = ShowDivider;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Same 0 to 3 side mapping as kind, applied to icon on titleView.
     */
    @Override
    public void setIconMode(int IconMode) {
        this.iconMode = IconMode;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setSummary(@Nullable String Summary) {
        this.summary = Summary;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setTextColor(int TextColor) {
        this.textColor = TextColor;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    /**
     * -1.0f means use the text_important_small dimension for summaryView.
     */
    @Override
    public void setTextSize(float TextSize) {
        this.textSize = TextSize;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setDrawablePadding(int DrawablePadding) {
        this.drawablePadding = DrawablePadding;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setMenuAction(@Nullable MenuAction MenuAction) {
        this.menuAction = MenuAction;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    /**
     * Snapshots the pending bits, copies all stored values into locals, derives what each view
     * needs, then writes only to views whose mask matches, so an unrelated setter call leaves
     * other views untouched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsExtra = 0;
        // Taking and zeroing the bits in one locked step means a setter running during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlagsExtra = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0;
        }
        CloseAction closeAction = this.closeAction;
        int titleColor = this.titleColor;
        Drawable leftIcon = this.leftIcon;
        int kind = this.kind;
        ConfirmAction optionAction = this.optionAction;
        String title = this.title;
        int backgroundColor = this.backgroundColor;
        int iconPadding = this.iconPadding;
        boolean showDivider = this.showDivider;
        int iconMode = this.iconMode;
        String summary = this.summary;
        int textColor = this.textColor;
        float textSize = this.textSize;
        int drawablePadding = this.drawablePadding;
        MenuAction menuAction = this.menuAction;
        String subtitle = this.subtitle;
        Drawable icon = this.icon;

        // Close clicks are enabled only when the close bit or rebind-all is set and an action
        // exists; the value is read only under the same mask at the subtitle update.
        boolean closeActionNotNull = (dirtyFlags & 0x20001L) != 0 && closeAction != null;

        boolean titleColorSet = false;
        // Example: titleColor -1 gives titleColorSet false and extra bit 0x4, so later the
        // resource colour is loaded.
        if ((dirtyFlags & 0x20002L) != 0) {
            titleColorSet = titleColor != -1;
            dirtyFlagsExtra |= titleColorSet ? 0x8L : 0x4L;
        }

        boolean leftIconNotNull = false;
        // Mask covers leftIcon, kind and summary, since summary placement needs kind and option
        // visibility needs summary.
        if ((dirtyFlags & 0x2040cL) != 0) {
            leftIconNotNull = leftIcon != null;
            // Only leftIcon or kind changes redo placement; the bits set record the present or
            // absent branch and gate the four side checks below.
            if ((dirtyFlags & 0x2000cL) != 0) {
                if (leftIconNotNull) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlagsExtra |= 0x20L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlagsExtra |= 0x10L;
                }
            }
            // Extra bit 0x1 records that leftIcon is null, letting the summary test decide option
            // visibility.
            if ((dirtyFlags & 0x20404L) != 0) {
                dirtyFlagsExtra |= leftIconNotNull ? 0x2L : 0x1L;
            }
        }

        boolean optionActionNotNull = (dirtyFlags & 0x20010L) != 0 && optionAction != null;

        boolean backgroundColorSet = false;
        // -1 selects the default background; the branch bit records which path was taken.
        if ((dirtyFlags & 0x20040L) != 0) {
            backgroundColorSet = backgroundColor != -1;
            dirtyFlags |= backgroundColorSet ? 0x800000000000L : 0x400000000000L;
        }

        int dividerVisibility = 0;
        // The divider is hidden with GONE, not INVISIBLE, so it takes no space when off.
        if ((dirtyFlags & 0x20100L) != 0) {
            dirtyFlags |= showDivider ? 0x200000000000000L : 0x100000000000000L;
            dividerVisibility = showDivider ? View.VISIBLE : View.GONE;
        }

        boolean textColorSet = false;
        if ((dirtyFlags & 0x20800L) != 0) {
            textColorSet = textColor != -1;
            dirtyFlags |= textColorSet ? 0x80000000000L : 0x40000000000L;
        }

        boolean textSizeSet = false;
        // Compared against -1.0f exactly, so only that sentinel picks the default size.
        if ((dirtyFlags & 0x21000L) != 0) {
            textSizeSet = textSize != -1.0f;
            dirtyFlags |= textSizeSet ? 0x80000L : 0x40000L;
        }

        boolean menuActionNotNull = (dirtyFlags & 0x24000L) != 0 && menuAction != null;

        boolean subtitleNotNull = false;
        int subtitleVisibility = 0;
        // A null subtitle hides subtitleView with GONE and clears its text; any non-null string,
        // even empty, shows it.
        if ((dirtyFlags & 0x28000L) != 0) {
            subtitleNotNull = subtitle != null;
            if (subtitleNotNull) {
                dirtyFlags |= 0x2000000000000000L;
                dirtyFlags |= 0x8000000000000000L;
            } else {
                dirtyFlags |= 0x1000000000000000L;
                dirtyFlags |= 0x4000000000000000L;
            }
            subtitleVisibility = subtitleNotNull ? View.VISIBLE : View.GONE;
        }

        boolean iconNotNull = false;
        int iconVisibility = 0;
        // Mask covers icon, iconMode and rebind-all, all needed to place the title drawable.
        if ((dirtyFlags & 0x30200L) != 0) {
            iconNotNull = icon != null;
            if (iconNotNull) {
                dirtyFlags |= 0x20000000L;
                dirtyFlags |= 0x200000000L;
                dirtyFlags |= 0x200000000000L;
                dirtyFlags |= 0x8000000000000L;
            } else {
                dirtyFlags |= 0x10000000L;
                dirtyFlags |= 0x100000000L;
                dirtyFlags |= 0x100000000000L;
                dirtyFlags |= 0x4000000000000L;
            }
            // menuView visibility depends on icon alone, so iconMode changes skip this.
            if ((dirtyFlags & 0x30000L) != 0) {
                dirtyFlags |= iconNotNull ? 0x2000000000L : 0x1000000000L;
                iconVisibility = iconNotNull ? View.VISIBLE : View.GONE;
            }
        }

        // When the size bit is clear textSize is zeroed, but it is then never applied because the
        // write below uses the same mask.
        if ((dirtyFlags & 0x21000L) != 0) {
            if (!textSizeSet) {
                textSize = summaryView.getResources().getDimension(R.dimen.text_important_small);
            }
        } else {
            textSize = 0.0f;
        }

        // position of the left icon on the summary view, chosen by kind
        boolean leftIconAtLeft = false;
        boolean leftIconAtTop = false;
        boolean leftIconAtRight = false;
        boolean leftIconAtBottom = false;
        // Runs only when a present-icon branch bit is set, so with a null leftIcon all four stay
        // false.
        if ((dirtyFlags & 0x2000002200000L) != 0 || (dirtyFlagsExtra & 0x20L) != 0) {
            leftIconAtLeft = (dirtyFlags & 0x2000000000000L) != 0 && kind == 0;
            // Example: kind 3 with leftIcon set gives leftIconAtBottom true and the others false.
            leftIconAtBottom = (dirtyFlagsExtra & 0x20L) != 0 && kind == 3;
            leftIconAtRight = (dirtyFlags & 0x2000000L) != 0 && kind == 2;
            leftIconAtTop = (dirtyFlags & 0x200000L) != 0 && kind == 1;
        }

        // Resource lookups happen here, after the branch test, so a custom colour skips the
        // lookup.
        if ((dirtyFlags & 0x20800L) != 0) {
            if (!textColorSet) {
                textColor = ViewDataBinding.getColorFromResource(summaryView, R.color.toolbar_text_color_selector);
            }
        } else {
            textColor = 0;
        }

        if ((dirtyFlags & 0x20040L) != 0) {
            if (!backgroundColorSet) {
                backgroundColor = ViewDataBinding.getColorFromResource(rootLayout, R.color.toolbar_bg);
            }
        } else {
            backgroundColor = 0;
        }

        // position of the icon on the title view, chosen by iconMode
        boolean iconAtLeft = false;
        boolean iconAtTop = false;
        boolean iconAtRight = false;
        boolean iconAtBottom = false;
        // Each side flag needs the icon-present bit and the matching iconMode, so at most one side
        // is true.
        if ((dirtyFlags & 0x8200220000000L) != 0) {
            iconAtRight = (dirtyFlags & 0x20000000L) != 0 && iconMode == 2;
            iconAtLeft = (dirtyFlags & 0x200000000000L) != 0 && iconMode == 0;
            iconAtTop = (dirtyFlags & 0x8000000000000L) != 0 && iconMode == 1;
            iconAtBottom = (dirtyFlags & 0x200000000L) != 0 && iconMode == 3;
        }

        // True only when leftIcon is null and summary is non-null; the present-icon case is added
        // further down.
        boolean showOption = (dirtyFlagsExtra & 0x1L) != 0 && summary != null;

        // Yields subtitle itself whenever the subtitle bits are dirty, since subtitleNotNull
        // already mirrors the null test.
        String subtitleText = (dirtyFlags & 0x28000L) != 0 ? (subtitleNotNull ? subtitle : null) : null;

        // titleColor is applied to subtitleView, falling back to toolbar_text_color when left at
        // -1.
        if ((dirtyFlags & 0x20002L) != 0) {
            if (!titleColorSet) {
                titleColor = ViewDataBinding.getColorFromResource(subtitleView, R.color.toolbar_text_color);
            }
        } else {
            titleColor = 0;
        }

        // Forces all four sides false for a null leftIcon, so stale placement is removed from
        // summaryView.
        if ((dirtyFlags & 0x2000cL) != 0) {
            if (!leftIconNotNull) {
                leftIconAtTop = false;
                leftIconAtRight = false;
                leftIconAtLeft = false;
                leftIconAtBottom = false;
            }
            dirtyFlags |= leftIconAtTop ? 0x80000000L : 0x40000000L;
            dirtyFlags |= leftIconAtRight ? 0x20000000000L : 0x10000000000L;
            dirtyFlags |= leftIconAtLeft ? 0x800000L : 0x400000L;
            dirtyFlags |= leftIconAtBottom ? 0x800000000000000L : 0x400000000000000L;
        } else {
            leftIconAtBottom = false;
            leftIconAtLeft = false;
            leftIconAtTop = false;
            leftIconAtRight = false;
        }

        // Same clearing for the title icon, ensuring a removed icon leaves no drawable on any
        // side.
        if ((dirtyFlags & 0x30200L) != 0) {
            if (!iconNotNull) {
                iconAtRight = false;
                iconAtBottom = false;
                iconAtLeft = false;
                iconAtTop = false;
            }
            dirtyFlags |= iconAtRight ? 0x8000000L : 0x4000000L;
            dirtyFlags |= iconAtBottom ? 0x20000000000000L : 0x10000000000000L;
            dirtyFlags |= iconAtLeft ? 0x800000000L : 0x400000000L;
            dirtyFlags |= iconAtTop ? 0x80000000000000L : 0x40000000000000L;
        } else {
            iconAtRight = false;
            iconAtBottom = false;
            iconAtLeft = false;
            iconAtTop = false;
        }

        int optionVisibility = 0;
        // Option view shows when leftIcon is set or summary is non-null. Example: leftIcon null,
        // summary "x" gives VISIBLE; both null gives GONE.
        if ((dirtyFlags & 0x20404L) != 0) {
            if (leftIconNotNull) {
                showOption = true;
            }
            dirtyFlags |= showOption ? 0x8000000000L : 0x4000000000L;
            optionVisibility = showOption ? View.VISIBLE : View.GONE;
        }

        Drawable summaryDrawableLeft = null;
        Drawable summaryDrawableTop = null;
        Drawable summaryDrawableRight = null;
        Drawable summaryDrawableBottom = null;
        // leftIcon goes to at most one side of summaryView; the other three get null, which
        // removes any earlier drawable there.
        if ((dirtyFlags & 0x2000cL) != 0) {
            summaryDrawableLeft = leftIconAtLeft ? leftIcon : null;
            summaryDrawableBottom = leftIconAtBottom ? leftIcon : null;
            summaryDrawableTop = leftIconAtTop ? leftIcon : null;
            summaryDrawableRight = leftIconAtRight ? leftIcon : null;
        }

        Drawable titleDrawableLeft = null;
        Drawable titleDrawableTop = null;
        Drawable titleDrawableRight = null;
        Drawable titleDrawableBottom = null;
        // Same single-side assignment of icon onto titleView.
        if ((dirtyFlags & 0x30200L) != 0) {
            titleDrawableRight = iconAtRight ? icon : null;
            titleDrawableBottom = iconAtBottom ? icon : null;
            titleDrawableLeft = iconAtLeft ? icon : null;
            titleDrawableTop = iconAtTop ? icon : null;
        }

        // menuView is shown only while icon is non-null.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.menuView.setVisibility(iconVisibility);
        }
        // setOnClick attaches the listener and sets clickable to whether a menu action exists.
        if ((dirtyFlags & 0x24000L) != 0) {
            ViewBindingAdapter.setOnClick(this.menuView, this.menuClickListener, menuActionNotNull);
        }
        // Rewritten whenever leftIcon or summary changes, matching the mask used to compute it.
        if ((dirtyFlags & 0x20404L) != 0) {
            this.optionView.setVisibility(optionVisibility);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            ViewBindingAdapter.setOnClick(this.optionView, this.optionClickListener, optionActionNotNull);
        }
        // Text and visibility are written together so a hidden subtitle never keeps old text.
        if ((dirtyFlags & 0x28000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            this.subtitleView.setTextColor(titleColor);
        }
        // A null closeAction makes subtitleView not clickable while keeping the listener attached.
        if ((dirtyFlags & 0x20001L) != 0) {
            ViewBindingAdapter.setOnClick(this.subtitleView, this.closeClickListener, closeActionNotNull);
        }
        // All four sides are written each time so moving the icon from one side to another clears
        // the old side.
        if ((dirtyFlags & 0x2000cL) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.summaryView, summaryDrawableLeft);
            TextViewBindingAdapter.setDrawableTop(this.summaryView, summaryDrawableTop);
            TextViewBindingAdapter.setDrawableRight(this.summaryView, summaryDrawableRight);
            TextViewBindingAdapter.setDrawableBottom(this.summaryView, summaryDrawableBottom);
        }
        // iconPadding sets the gap between summaryView's text and leftIcon.
        if ((dirtyFlags & 0x20080L) != 0) {
            this.summaryView.setCompoundDrawablePadding(iconPadding);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            this.summaryView.setTextColor(textColor);
        }
        // textSize here is either the caller's value or the resource dimension chosen above.
        if ((dirtyFlags & 0x21000L) != 0) {
            TextViewBindingAdapter.setTextSize(this.summaryView, textSize);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, summary);
        }
        // The colour, custom or from resources, is wrapped in a ColorDrawable for the background.
        if ((dirtyFlags & 0x20040L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        // Same four-side rewrite for titleView, clearing sides the icon no longer uses.
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.titleView, titleDrawableLeft);
            TextViewBindingAdapter.setDrawableTop(this.titleView, titleDrawableTop);
            TextViewBindingAdapter.setDrawableRight(this.titleView, titleDrawableRight);
            TextViewBindingAdapter.setDrawableBottom(this.titleView, titleDrawableBottom);
        }
        // drawablePadding spaces the title icon from the title text.
        if ((dirtyFlags & 0x22000L) != 0) {
            this.titleView.setCompoundDrawablePadding(drawablePadding);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Last write in the pass; visibility comes from showDivider.
        if ((dirtyFlags & 0x20100L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Reads the action field at click time, not the value from the last bind, so an action set
        // after binding still runs; a null action or unknown source id does nothing.
        switch (sourceId) {
            // Source id 2 comes from optionClickListener on optionView.
            case 2: {
                ConfirmAction optionAction = this.optionAction;
                boolean optionActionNotNull = optionAction != null;
                if (optionActionNotNull) {
                    optionAction.onConfirm();
                }
                break;
            }
            // Source id 1 comes from menuClickListener on menuView.
            case 1: {
                MenuAction menuAction = this.menuAction;
                boolean menuActionNotNull = menuAction != null;
                if (menuActionNotNull) {
                    menuAction.onMenuClick();
                }
                break;
            }
            // Source id 3 comes from closeClickListener on subtitleView.
            case 3: {
                CloseAction closeAction = this.closeAction;
                boolean closeActionNotNull = closeAction != null;
                if (closeActionNotNull) {
                    closeAction.onClose();
                }
                break;
            }
        }
    }
}
