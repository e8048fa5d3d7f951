/*
 * Binds a payment screen's 31 views to a BasePayVM and a BasePayVM.PayActionHandler. It formats
 * prices, balance and marks tips and the invoice state into text, shows or hides payment rows
 * according to what the view model reports as available, and checks the control that matches the
 * selected pay type. setVm, setListener and the view model's observables only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, recomputes
 * only the values whose masks intersect them, and pushes those values to their views. All thirteen
 * click callbacks funnel into _internalCallbackOnClick, which reads the current view model and
 * listener when the click arrives, while checkedListener writes the agreement checkbox back into
 * the view model.
 */
package com.calvera.cmpt.pay.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calvera.cmpt.pay.R$color;
import com.calvera.cmpt.pay.R$string;
import com.calvera.cmpt.pay.generated.callback.OnClickListener;
import com.calvera.cmpt.pay.vm.BasePayVM;

/**
 * Implements OnClickListener.Listener so that every OnClickListener built in the constructor
 * reports its numeric id back to _internalCallbackOnClick on this instance.
 */
public class PayActivityBasePayBindingImpl extends PayActivityBasePayBinding implements OnClickListener.Listener {

    // Writes the agreement checkbox state back into the view model
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the checkbox's own state instead of an argument. When no view model or
            // agreementChecked field is attached, the change is simply not stored. Setting the
            // ObservableBoolean notifies local field 1, which marks bit 2 so the next pass
            // re-applies the same state to the checkbox.
            boolean checked = PayActivityBasePayBindingImpl.this.mboundView29.isChecked();
            BasePayVM vm = PayActivityBasePayBindingImpl.this.mVm;
            if (vm != null) {
                ObservableBoolean agreementChecked = vm.agreementChecked;
                if (agreementChecked != null) {
                    agreementChecked.set(checked);
                }
            }
        }
    };
    /**
     * Low bits mark which source changed: 1 balance, 2 agreementChecked, 4 payType, 8 cashPrice,
     * 0x10 balanceRate, 0x20 userMarks, 0x40 title, 0x80 marksPrice, 0x100 showExtraRow, 0x200 the
     * view model itself, 0x400 showInvoice, 0x800 needPay, 0x1000 invoicePrepared and 0x2000 the
     * listener. Bits 0x4000 to 0x100000 mark single view-model property ids, and 0x200000 marks a
     * full rebind. The starting value of -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second flag word. In this class it is set to -1 here, cleared in executeBindings and
     * invalidateAll, and tested in hasPendingBindings.
     */
    public long mDirtyFlags_1 = -1L;
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final RadioButton mboundView11;
    @NonNull
    public final View mboundView12;
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final RadioButton mboundView14;
    @NonNull
    public final View mboundView15;
    @NonNull
    public final LinearLayout mboundView16;
    @NonNull
    public final RadioButton mboundView17;
    @NonNull
    public final View mboundView18;
    @NonNull
    public final LinearLayout mboundView19;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView20;
    @NonNull
    public final CheckBox mboundView21;
    @NonNull
    public final LinearLayout mboundView22;
    @NonNull
    public final TextView mboundView23;
    @NonNull
    public final CheckBox mboundView24;
    @NonNull
    public final View mboundView25;
    @NonNull
    public final LinearLayout mboundView26;
    @NonNull
    public final TextView mboundView27;
    @NonNull
    public final TextView mboundView28;
    @NonNull
    public final CheckBox mboundView29;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView30;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final View mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final CheckBox mboundView9;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback2;

    public PayActivityBasePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 31 tagged views under root and returns them in an array indexed
        // the same way as the mboundView fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, null));
    }

    private PayActivityBasePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observables this binding can watch at once, matching local field
        // ids 0 to 12 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 13);
        mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find the view, so it
        // does not leak into app code that reads view tags.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (LinearLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (RadioButton) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (View) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (LinearLayout) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (RadioButton) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (View) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (LinearLayout) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (RadioButton) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (View) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (LinearLayout) bindings[19];
        mboundView19.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView20 = (TextView) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (CheckBox) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (LinearLayout) bindings[22];
        mboundView22.setTag(null);
        mboundView23 = (TextView) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (CheckBox) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (View) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (LinearLayout) bindings[26];
        mboundView26.setTag(null);
        mboundView27 = (TextView) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (TextView) bindings[28];
        mboundView28.setTag(null);
        mboundView29 = (CheckBox) bindings[29];
        mboundView29.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView30 = (TextView) bindings[30];
        mboundView30.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (View) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (CheckBox) bindings[9];
        mboundView9.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback12 = new OnClickListener(this, 12);
        mCallback7 = new OnClickListener(this, 7);
        mCallback13 = new OnClickListener(this, 13);
        mCallback6 = new OnClickListener(this, 6);
        mCallback10 = new OnClickListener(this, 10);
        mCallback5 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 11);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 9);
        mCallback2 = new OnClickListener(this, 2);
        // Sets only the full-rebind bit 0x200000. Every view mask in executeBindings includes it,
        // so the first pass fills every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * sourceId is the N of the mCallbackN that fired. Because mVm and mListener are read only
     * here, replacing either one takes effect at the next click with no listener reattachment.
     * With no listener set, every click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Extra row mboundView6. A null view model is still forwarded to the listener.
            case 1:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onExtraRowClick(vm);
                    }
                    break;
                }
            // Online-pay row mboundView7. Unlike the other cases, this one also needs a non-null
            // view model. It selects "alipay" when isAlipayAvailable is true and "wxpay"
            // otherwise. For example, with alipay unavailable but wxpay available, the click
            // reports "wxpay".
            case 2:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null && vm != null) {
                        if (vm.isAlipayAvailable()) {
                            listener.onPayTypeSelected(vm, "alipay");
                            break;
                        }
                        listener.onPayTypeSelected(vm, "wxpay");
                    }
                    break;
                }
            // Alipay row mboundView10. Its radio button, case 4, reports the same "alipay" string.
            case 3:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onPayTypeSelected(vm, "alipay");
                    }
                    break;
                }
            // Alipay radio mboundView11. Handled the same way as the row click.
            case 4:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onPayTypeSelected(vm, "alipay");
                    }
                    break;
                }
            // Wxpay row mboundView13. Its radio button mboundView14 is case 6.
            case 5:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onPayTypeSelected(vm, "wxpay");
                    }
                    break;
                }
            // Wxpay radio mboundView14. Same result as the row click.
            case 6:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onPayTypeSelected(vm, "wxpay");
                    }
                    break;
                }
            // Offline-pay row mboundView16. Its radio mboundView17 is case 8.
            case 7:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onPayTypeSelected(vm, "offlinePay");
                    }
                    break;
                }
            // Offline-pay radio mboundView17. Same result as the row click.
            case 8:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onPayTypeSelected(vm, "offlinePay");
                    }
                    break;
                }
            // Balance row mboundView19. The balance checkbox mboundView21 has no click callback of
            // its own, so selection goes through the row.
            case 9:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onPayTypeSelected(vm, "balance");
                    }
                    break;
                }
            // Marks row mboundView22, whose checkbox mboundView24 also has no callback of its own.
            case 10:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onPayTypeSelected(vm, "marks");
                    }
                    break;
                }
            // Invoice row mboundView26, shown only while showInvoice is true.
            case 11:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onInvoiceClick(vm);
                    }
                    break;
                }
            // Pay button mboundView28. It fires only while enabled, which requires a pay type and
            // a checked agreement.
            case 12:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onPayClick(vm);
                    }
                    break;
                }
            // Agreement text mboundView30. It is separate from the agreement checkbox, which is
            // handled by checkedListener.
            case 13:
                {
                    BasePayVM vm = mVm;
                    BasePayVM.PayActionHandler listener = this.mListener;
                    if (listener != null) {
                        listener.onAgreementClick(vm);
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Only bit 0x2000 is set. The listener is read only when a click arrives, so no view depends
     * on it; executeBindings' outer mask 0x3fdfff leaves the bit out, and the resulting pass
     * changes no view.
     */
    @Override
    public void setListener(@Nullable BasePayVM.PayActionHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // 54 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * updateRegistration(9, vm) stops observing any previous view model and observes the new one
     * as local field 9, so its property notifications reach onChangeVm. Bit 0x200 is part of every
     * mask, so the rebind recomputes every view from the new model. A null model is allowed and
     * yields defaults that hide the optional rows.
     */
    @Override
    public void setVm(@Nullable BasePayVM vm) {
        updateRegistration(9, vm);
        mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Recomputes view values from mVm in dependency order, then applies each value only when the
     * snapshot of dirty bits intersects the mask for that view. While computing, it ORs extra high
     * bits into its local copy to record branch outcomes; a few of these are tested later to load
     * values that an earlier block skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        BasePayVM vm = mVm;
        String payType;
        boolean balanceAvailable;
        boolean hasMarksPrice;
        boolean wxpayAvailable;
        int cashPriceVisibility;
        boolean hasCashPrice;
        boolean alipayAvailable;
        int marksPriceVisibility;
        boolean offlinePayChecked;
        String needPayText;
        String title;
        String marksTipsText;
        boolean payTypeNotNull;
        String invoiceText;
        String marksPriceText;
        boolean alipayChecked;
        String balanceTipsText;
        boolean balanceChecked;
        boolean payTypeNotAlipay;
        boolean wxpayChecked;
        boolean marksChecked;
        int alipayRowVisibility;
        int marksRowVisibility;
        int invoiceTextColor;
        String cashPriceText;
        int balanceRowVisibility;
        ObservableBoolean vmAgreementChecked;
        boolean marksAvailable;
        boolean agreementChecked;
        int wxpayRowVisibility;
        int offlinePayVisibility;
        int invoiceVisibility;
        int extraRowVisibility;
        // 0x3fdfff covers bits 0 to 21 except the listener bit 0x2000. When it misses, every value
        // falls back to the defaults in the else branch, and no setter below fires, because every
        // setter's mask lies inside this one.
        if ((0x3fdfffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x380200L) != 0L) {
                // Balance is offered only when payTypes lists "balance" and there is a cash price.
                // A null view model gives false.
                if (vm != null && vm.payTypes.contains("balance") && vm.hasCashPrice()) {
                    balanceAvailable = true;
                } else {
                    balanceAvailable = false;
                }
                if ((dirtyFlags & 0x280200L) != 0L) {
                    // Records the branch taken. The bit written here for the unavailable case is
                    // what later triggers the reload of isMarksPayAvailable for the balance/marks
                    // divider.
                    dirtyFlags |= balanceAvailable ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlags & 0x380200L) != 0L) {
                    dirtyFlags |= balanceAvailable ? 144115188075855872L : 72057594037927936L;
                }
                // The row is hidden only under mask 0x280200, the same mask that guards the
                // mboundView19 setter. Under the wider mask, a value of 0 is never applied to that
                // row.
                if ((dirtyFlags & 0x280200L) != 0L && !balanceAvailable) {
                    balanceRowVisibility = 8;
                } else {
                    balanceRowVisibility = 0;
                }
            } else {
                balanceAvailable = false;
                balanceRowVisibility = 0;
            }
            // Declared outside the block because both the marks tips text and the marks price text
            // read it.
            double marksPrice = 0.0;
            // Mask 0x200a11 combines the balance, balanceRate and needPay bits with the view-model
            // and full-rebind bits.
            if ((dirtyFlags & 0x200a11L) != 0L) {
                ObservableDouble vmBalance;
                ObservableDouble vmBalanceRate;
                ObservableDouble vmNeedPay;
                if (vm != null) {
                    vmBalance = vm.balance;
                    vmBalanceRate = vm.balanceRate;
                    vmNeedPay = vm.needPay;
                } else {
                    vmBalance = null;
                    vmBalanceRate = null;
                    vmNeedPay = null;
                }
                // Registering again on each pass keeps observation attached to the current model's
                // fields. A null argument drops any earlier registration at that local id.
                updateRegistration(0, vmBalance);
                updateRegistration(4, vmBalanceRate);
                updateRegistration(11, vmNeedPay);
                double balance = vmBalance != null ? vmBalance.get() : 0.0;
                double balanceRate;
                if (vmBalanceRate != null) {
                    balanceRate = vmBalanceRate.get();
                } else {
                    balanceRate = 0.0;
                }
                double needPay;
                if (vmNeedPay != null) {
                    needPay = vmNeedPay.get();
                } else {
                    needPay = 0.0;
                }
                // Balance needed is needPay divided by balanceRate. For example, needPay 30.0 with
                // rate 10.0 gives 3.0. A rate of 0.0 gives Infinity, or NaN when needPay is also
                // 0.0, and that value is passed on to the format string.
                double balanceNeeded = needPay / balanceRate;
                // The three doubles fill the pay_balancePay_tips format, so its placeholders must
                // accept floating values in the order balance, rate, needed.
                balanceTipsText = this.mboundView20.getResources()
                        .getString(R$string.pay_balancePay_tips, Double.valueOf(balance), Double.valueOf(balanceRate),
                        Double.valueOf(balanceNeeded));
                // needPayText is built only when needPay, the model or a full rebind is dirty. A
                // change to balance or balanceRate alone leaves it null, and the mboundView8
                // setter uses the same 0x200a00 mask, so that null is never applied.
                if ((0x200a00L & dirtyFlags) != 0L) {
                    needPayText = mboundView8.getResources().getString(R$string.pay_needPay_CNY, Double.valueOf(needPay));
                } else {
                    needPayText = null;
                }
            } else {
                balanceTipsText = null;
                needPayText = null;
            }
            // Offline pay needs "offlinePay" in payTypes and a cash price. The result drives both
            // the offline divider mboundView15 and the row mboundView16.
            long offlineFlags = dirtyFlags & 0x240200L;
            if (offlineFlags != 0L) {
                boolean offlinePayAvailable;
                if (vm != null && vm.payTypes.contains("offlinePay") && vm.hasCashPrice()) {
                    offlinePayAvailable = true;
                } else {
                    offlinePayAvailable = false;
                }
                if (offlineFlags != 0L) {
                    dirtyFlags |= offlinePayAvailable ? 2251799813685248L : 1125899906842624L;
                }
                if (!offlinePayAvailable) {
                    offlinePayVisibility = 8;
                } else {
                    offlinePayVisibility = 0;
                }
            } else {
                offlinePayVisibility = 0;
            }
            // Controls whether the marks price text mboundView4 is shown. The value is also reused
            // later for the price separator.
            long marksPriceFlags = dirtyFlags & 0x208200L;
            if (marksPriceFlags != 0L) {
                if (vm != null) {
                    hasMarksPrice = vm.hasMarksPrice();
                } else {
                    hasMarksPrice = false;
                }
                if (marksPriceFlags != 0L) {
                    dirtyFlags |= hasMarksPrice ? 2147483648L : 1073741824L;
                }
                if (!hasMarksPrice) {
                    marksPriceVisibility = 8;
                } else {
                    marksPriceVisibility = 0;
                }
            } else {
                hasMarksPrice = false;
                marksPriceVisibility = 0;
            }
            // Only agreement, model or full-rebind bits load the checkbox value. A later block
            // reloads it when only the pay type changed.
            if ((0x200202L & dirtyFlags) != 0L) {
                if (vm != null) {
                    vmAgreementChecked = vm.agreementChecked;
                } else {
                    vmAgreementChecked = null;
                }
                updateRegistration(1, vmAgreementChecked);
                if (vmAgreementChecked != null) {
                    agreementChecked = vmAgreementChecked.get();
                } else {
                    agreementChecked = false;
                }
            } else {
                vmAgreementChecked = null;
                agreementChecked = false;
            }
            // The mask includes the agreement bit 2 because the pay button's enabled state depends
            // on both payType and agreementChecked.
            if ((dirtyFlags & 0x200206L) != 0L) {
                ObservableField<String> vmPayType;
                if (vm != null) {
                    vmPayType = vm.payType;
                } else {
                    vmPayType = null;
                }
                updateRegistration(2, vmPayType);
                if (vmPayType != null) {
                    payType = vmPayType.get();
                } else {
                    payType = null;
                }
                // The per-type checked flags are needed only when payType itself, the model or a
                // full rebind is dirty. An agreement change alone reads payType here only to
                // decide whether it is null.
                long payTypeFlags = dirtyFlags & 0x200204L;
                if (payTypeFlags != 0L) {
                    // payTypeNotAlipay feeds both the recorded branch bit and the online-row
                    // clickability.
                    if (payType != "alipay") {
                        payTypeNotAlipay = true;
                    } else {
                        payTypeNotAlipay = false;
                    }
                    if (payType == "marks") {
                        marksChecked = true;
                    } else {
                        marksChecked = false;
                    }
                    if (payType == "wxpay") {
                        wxpayChecked = true;
                    } else {
                        wxpayChecked = false;
                    }
                    if (payType == "balance") {
                        balanceChecked = true;
                    } else {
                        balanceChecked = false;
                    }
                    if (payType == "offlinePay") {
                        offlinePayChecked = true;
                    } else {
                        offlinePayChecked = false;
                    }
                    if (payType == "alipay") {
                        alipayChecked = true;
                    } else {
                        alipayChecked = false;
                    }
                    // The bit recorded for payTypeNotAlipay being true is the only path that lets
                    // payTypeNotWxpay become true further down.
                    if (payTypeFlags != 0L) {
                        dirtyFlags |= payTypeNotAlipay ? 576460752303423488L : 288230376151711744L;
                    }
                } else {
                    alipayChecked = false;
                    payTypeNotAlipay = false;
                    marksChecked = false;
                    wxpayChecked = false;
                    balanceChecked = false;
                    offlinePayChecked = false;
                }
                if (payType != null) {
                    payTypeNotNull = true;
                } else {
                    payTypeNotNull = false;
                }
                // Setting 0x800000 when a pay type exists makes the later block load
                // agreementChecked. For example, if only bit 4 is dirty, the agreement block above
                // was skipped and left false, and without this reload the pay button would be
                // disabled wrongly.
                if ((dirtyFlags & 0x200206L) != 0L) {
                    if (payTypeNotNull) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                alipayChecked = false;
                payTypeNotAlipay = false;
                payType = null;
                marksChecked = false;
                payTypeNotNull = false;
                wxpayChecked = false;
                balanceChecked = false;
                offlinePayChecked = false;
            }
            // The cash price is formatted with pay_unit_CNY for mboundView2. A missing field
            // formats 0.0.
            if ((dirtyFlags & 0x200208L) != 0L) {
                ObservableDouble vmCashPrice;
                if (vm != null) {
                    vmCashPrice = vm.cashPrice;
                } else {
                    vmCashPrice = null;
                }
                updateRegistration(3, vmCashPrice);
                double cashPrice;
                if (vmCashPrice != null) {
                    cashPrice = vmCashPrice.get();
                } else {
                    cashPrice = 0.0;
                }
                cashPriceText = this.mboundView2.getResources().getString(R$string.pay_unit_CNY, Double.valueOf(cashPrice));
            } else {
                cashPriceText = null;
            }
            // userMarks and marksPrice both feed the tips text in mboundView23. The marks price
            // text is rebuilt only when marksPrice, the model or a full rebind is dirty, not when
            // userMarks alone changes.
            if ((0x2002a0L & dirtyFlags) != 0L) {
                ObservableDouble vmUserMarks;
                ObservableDouble vmMarksPrice;
                if (vm != null) {
                    vmUserMarks = vm.userMarks;
                    vmMarksPrice = vm.marksPrice;
                } else {
                    vmUserMarks = null;
                    vmMarksPrice = null;
                }
                updateRegistration(5, vmUserMarks);
                updateRegistration(7, vmMarksPrice);
                double userMarks = vmUserMarks != null ? vmUserMarks.get() : 0.0;
                if (vmMarksPrice != null) {
                    marksPrice = vmMarksPrice.get();
                }
                marksTipsText = this.mboundView23.getResources()
                        .getString(R$string.pay_marksPay_tips, Double.valueOf(userMarks), Double.valueOf(marksPrice));
                if ((0x200280L & dirtyFlags) != 0L) {
                    marksPriceText = mboundView4.getResources().getString(R$string.pay_unit_marks, Double.valueOf(marksPrice));
                } else {
                    marksPriceText = null;
                }
            } else {
                marksTipsText = null;
                marksPriceText = null;
            }
            // Title text. A null field leaves the title as null text.
            if ((0x200240L & dirtyFlags) != 0L) {
                ObservableField<String> vmTitle;
                if (vm != null) {
                    vmTitle = vm.title;
                } else {
                    vmTitle = null;
                }
                updateRegistration(6, vmTitle);
                if (vmTitle != null) {
                    title = vmTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Wxpay row visibility comes straight from isWxpayAvailable. The value is reused for
            // the online-row and divider calculations below.
            long wxpayFlags = dirtyFlags & 0x220200L;
            if (wxpayFlags != 0L) {
                if (vm != null) {
                    wxpayAvailable = vm.isWxpayAvailable();
                } else {
                    wxpayAvailable = false;
                }
                if (wxpayFlags != 0L) {
                    dirtyFlags |= wxpayAvailable ? 2199023255552L : 1099511627776L;
                }
                if (wxpayAvailable) {
                    wxpayRowVisibility = 0;
                } else {
                    wxpayRowVisibility = 8;
                }
            } else {
                wxpayRowVisibility = 0;
                wxpayAvailable = false;
            }
            // Marks row visibility comes from isMarksPayAvailable. The value is reused for the
            // balance/marks divider.
            long marksRowFlags = dirtyFlags & 0x300200L;
            if (marksRowFlags != 0L) {
                if (vm != null) {
                    marksAvailable = vm.isMarksPayAvailable();
                } else {
                    marksAvailable = false;
                }
                if (marksRowFlags != 0L) {
                    dirtyFlags |= marksAvailable ? 562949953421312L : 281474976710656L;
                }
                if (!marksAvailable) {
                    marksRowVisibility = 8;
                } else {
                    marksRowVisibility = 0;
                }
            } else {
                marksAvailable = false;
                marksRowVisibility = 0;
            }
            // The extra row and its divider, mboundView6 and mboundView5, share this visibility.
            long extraRowFlags = dirtyFlags & 0x200300L;
            if (extraRowFlags != 0L) {
                ObservableBoolean vmShowExtraRow;
                if (vm != null) {
                    vmShowExtraRow = vm.showExtraRow;
                } else {
                    vmShowExtraRow = null;
                }
                updateRegistration(8, vmShowExtraRow);
                boolean showExtraRow;
                if (vmShowExtraRow != null) {
                    showExtraRow = vmShowExtraRow.get();
                } else {
                    showExtraRow = false;
                }
                if (extraRowFlags != 0L) {
                    dirtyFlags |= showExtraRow ? 2305843009213693952L : 1152921504606846976L;
                }
                if (!showExtraRow) {
                    extraRowVisibility = 8;
                } else {
                    extraRowVisibility = 0;
                }
            } else {
                extraRowVisibility = 0;
            }
            // The mask joins the bits for property ids 31 and 33, because the price separator
            // depends on both cash and marks prices. Cash price visibility itself is applied only
            // under the narrower 0x204200 mask.
            if ((dirtyFlags & 0x20c200L) != 0L) {
                if (vm != null) {
                    hasCashPrice = vm.hasCashPrice();
                } else {
                    hasCashPrice = false;
                }
                if ((dirtyFlags & 0x204200L) != 0L) {
                    dirtyFlags |= hasCashPrice ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x20c200L) != 0L) {
                    if (hasCashPrice) {
                        // Marking 0x2000000000 when a cash price exists makes the later block load
                        // hasMarksPrice, which this pass may have skipped.
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x204200L) != 0L) {
                    cashPriceVisibility = hasCashPrice ? 0 : 8;
                } else {
                    cashPriceVisibility = 0;
                }
            } else {
                cashPriceVisibility = 0;
                hasCashPrice = false;
            }
            // The invoice divider mboundView25 and the invoice row mboundView26 share this
            // visibility.
            long invoiceFlags = dirtyFlags & 0x200600L;
            if (invoiceFlags != 0L) {
                ObservableBoolean vmShowInvoice;
                if (vm != null) {
                    vmShowInvoice = vm.showInvoice;
                } else {
                    vmShowInvoice = null;
                }
                updateRegistration(10, vmShowInvoice);
                boolean showInvoice;
                if (vmShowInvoice != null) {
                    showInvoice = vmShowInvoice.get();
                } else {
                    showInvoice = false;
                }
                if (invoiceFlags != 0L) {
                    dirtyFlags |= showInvoice ? 8796093022208L : 4398046511104L;
                }
                if (!showInvoice) {
                    invoiceVisibility = 8;
                } else {
                    invoiceVisibility = 0;
                }
            } else {
                invoiceVisibility = 0;
            }
            // invoicePrepared selects both the text and its colour. For example, true gives
            // pay_invoice_prepared in colorPrimary, and false gives pay_invoice_unprepared in
            // text_global_price.
            long invoicePreparedFlags = dirtyFlags & 0x201200L;
            if (invoicePreparedFlags != 0L) {
                ObservableBoolean vmInvoicePrepared;
                if (vm != null) {
                    vmInvoicePrepared = vm.invoicePrepared;
                } else {
                    vmInvoicePrepared = null;
                }
                updateRegistration(12, vmInvoicePrepared);
                boolean invoicePrepared;
                if (vmInvoicePrepared != null) {
                    invoicePrepared = vmInvoicePrepared.get();
                } else {
                    invoicePrepared = false;
                }
                if (invoicePreparedFlags != 0L) {
                    long textFlags;
                    long colorFlags;
                    if (invoicePrepared) {
                        textFlags = dirtyFlags | 0x200000000000L;
                        colorFlags = Long.MIN_VALUE;
                    } else {
                        textFlags = dirtyFlags | 0x100000000000L;
                        colorFlags = 4611686018427387904L;
                    }
                    // Merges the two recorded branch bits into the working flags in one step.
                    dirtyFlags = textFlags | colorFlags;
                }
                if (invoicePrepared) {
                    invoiceText = mboundView27.getResources().getString(R$string.pay_invoice_prepared);
                } else {
                    invoiceText = mboundView27.getResources().getString(R$string.pay_invoice_unprepared);
                }
                invoiceTextColor = ViewDataBinding.getColorFromResource(mboundView27,
                        invoicePrepared ? R$color.colorPrimary : R$color.text_global_price);
            } else {
                invoiceText = null;
                invoiceTextColor = 0;
            }
            // The mask adds the alipay-related bit 0x10000 to the wxpay mask, because the online
            // row and the divider need both availabilities.
            long alipayFlags = dirtyFlags & 0x230200L;
            if (alipayFlags != 0L) {
                if (vm != null) {
                    alipayAvailable = vm.isAlipayAvailable();
                } else {
                    alipayAvailable = false;
                }
                // Alipay available records bit 27, otherwise bit 38. Either one triggers the later
                // reload of isWxpayAvailable, since the wxpay block above is skipped when only bit
                // 0x10000 is dirty.
                if (alipayFlags != 0L) {
                    long dividerFlags;
                    long onlineFlags;
                    if (alipayAvailable) {
                        dividerFlags = dirtyFlags | 0x8000000L;
                        onlineFlags = 549755813888L;
                    } else {
                        dividerFlags = dirtyFlags | 0x4000000L;
                        onlineFlags = 274877906944L;
                    }
                    dirtyFlags = dividerFlags | onlineFlags;
                }
                if ((dirtyFlags & 0x210200L) != 0L) {
                    dirtyFlags |= alipayAvailable ? 36028797018963968L : 18014398509481984L;
                }
                // The alipay row's own visibility is applied only under 0x210200, the mask
                // guarding the mboundView10 setter.
                if ((dirtyFlags & 0x210200L) != 0L) {
                    alipayRowVisibility = alipayAvailable ? 0 : 8;
                } else {
                    alipayRowVisibility = 0;
                }
            } else {
                alipayAvailable = false;
                alipayRowVisibility = 0;
            }
        } else {
            // No tracked source changed. Every value keeps a neutral default, and the masked
            // setters below skip all views.
            alipayChecked = false;
            cashPriceText = null;
            balanceChecked = false;
            offlinePayVisibility = 0;
            alipayRowVisibility = 0;
            title = null;
            wxpayRowVisibility = 0;
            offlinePayChecked = false;
            wxpayChecked = false;
            marksChecked = false;
            payType = null;
            balanceRowVisibility = 0;
            marksAvailable = false;
            extraRowVisibility = 0;
            marksPriceText = null;
            wxpayAvailable = false;
            invoiceTextColor = 0;
            invoiceText = null;
            payTypeNotAlipay = false;
            vmAgreementChecked = null;
            agreementChecked = false;
            invoiceVisibility = 0;
            marksTipsText = null;
            payTypeNotNull = false;
            balanceAvailable = false;
            marksRowVisibility = 0;
            balanceTipsText = null;
            hasMarksPrice = false;
            cashPriceVisibility = 0;
            hasCashPrice = false;
            alipayAvailable = false;
            needPayText = null;
            marksPriceVisibility = 0;
        }
        // Reloads hasMarksPrice when a cash price was found. For example, if only bit 0x4000 is
        // dirty, the marks-price block was skipped and left false, which would wrongly hide the
        // price separator.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (vm != null) {
                hasMarksPrice = vm.hasMarksPrice();
            }
            if ((dirtyFlags & 0x208200L) != 0L) {
                dirtyFlags |= hasMarksPrice ? 2147483648L : 1073741824L;
            }
        }
        // Completes the agreement reload requested when payType was non-null, so payEnabled sees
        // the real checkbox value.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (vm != null) {
                vmAgreementChecked = vm.agreementChecked;
            }
            updateRegistration(1, vmAgreementChecked);
            if (vmAgreementChecked != null) {
                agreementChecked = vmAgreementChecked.get();
            }
        }
        // Reloads wxpay availability after the alipay block recorded either outcome, so the
        // online-row and divider logic uses real values.
        if ((dirtyFlags & 0x4008000000L) != 0L) {
            if (vm != null) {
                wxpayAvailable = vm.isWxpayAvailable();
            }
            if ((dirtyFlags & 0x220200L) != 0L) {
                dirtyFlags |= wxpayAvailable ? 2199023255552L : 1099511627776L;
            }
        }
        // Reloads marks availability only when balance pay was unavailable, because when balance
        // is available the divider is shown whatever marks availability is.
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            if (vm != null) {
                marksAvailable = vm.isMarksPayAvailable();
            }
            if ((dirtyFlags & 0x300200L) != 0L) {
                dirtyFlags |= marksAvailable ? 562949953421312L : 281474976710656L;
            }
        }
        // Checked when the pay type is alipay or wxpay. Outside mask 0x200204 it stays false, and
        // the setter is skipped.
        boolean onlinePayChecked = (dirtyFlags & 0x200204L) != 0L ? alipayChecked ? true : wxpayChecked : false;
        boolean payTypeNotWxpay;
        // Evaluated only when the recorded branch bit says the pay type is not alipay, so it is
        // true only when the pay type is neither alipay nor wxpay.
        if ((dirtyFlags & 0x800000000000000L) != 0L && payType != "wxpay") {
            payTypeNotWxpay = true;
        } else {
            payTypeNotWxpay = false;
        }
        boolean payEnabled;
        // The pay button is enabled only with a non-null pay type and a checked agreement. For
        // example, payType "wxpay" with the box unchecked gives false.
        if ((dirtyFlags & 0x200206L) != 0L && payTypeNotNull) {
            payEnabled = agreementChecked;
        } else {
            payEnabled = false;
        }
        long onlinePayFlags = dirtyFlags & 0x230200L;
        int alipayDividerVisibility;
        int onlinePayVisibility;
        // The divider is shown only when both online options are available. The group row is shown
        // when either is. For example, alipay true and wxpay false hides mboundView12 but shows
        // mboundView7.
        if (onlinePayFlags != 0L) {
            boolean bothOnlineAvailable;
            if (alipayAvailable) {
                bothOnlineAvailable = wxpayAvailable;
            } else {
                bothOnlineAvailable = false;
            }
            // From here on wxpayAvailable means that any online pay option is available
            if (alipayAvailable) {
                wxpayAvailable = true;
            }
            if (onlinePayFlags != 0L) {
                dirtyFlags |= bothOnlineAvailable ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x230200L) != 0L) {
                dirtyFlags |= wxpayAvailable ? 34359738368L : 17179869184L;
            }
            alipayDividerVisibility = bothOnlineAvailable ? 0 : 8;
            onlinePayVisibility = wxpayAvailable ? 0 : 8;
        } else {
            alipayDividerVisibility = 0;
            onlinePayVisibility = 0;
        }
        // The separator mboundView3 is shown only when both prices exist, because a missing cash
        // price forces hasMarksPrice to false. For example, a cash price and a marks price both
        // present shows it, while marks price alone hides it.
        long priceSeparatorFlags = dirtyFlags & 0x20c200L;
        int priceSeparatorVisibility;
        if (priceSeparatorFlags != 0L) {
            if (!hasCashPrice) {
                hasMarksPrice = false;
            }
            if (priceSeparatorFlags != 0L) {
                dirtyFlags |= hasMarksPrice ? 536870912L : 268435456L;
            }
            priceSeparatorVisibility = hasMarksPrice ? 0 : 8;
        } else {
            priceSeparatorVisibility = 0;
        }
        // The divider mboundView18 is shown when balance or marks pay is available, with
        // marksAvailable reused as the combined result.
        long balanceMarksDividerFlags = dirtyFlags & 0x380200L;
        int balanceMarksDividerVisibility;
        if (balanceMarksDividerFlags != 0L) {
            if (balanceAvailable) {
                marksAvailable = true;
            }
            if (balanceMarksDividerFlags != 0L) {
                dirtyFlags |= marksAvailable ? 9007199254740992L : 4503599627370496L;
            }
            balanceMarksDividerVisibility = marksAvailable ? 0 : 8;
        } else {
            balanceMarksDividerVisibility = 0;
        }
        // The online row is clickable only when the pay type is neither alipay nor wxpay. For
        // example, "balance" or null gives true, and "alipay" gives false, so clicking the row
        // cannot re-select an online option that is already chosen.
        long payTypeFlags = dirtyFlags & 0x200204L;
        boolean onlinePayClickable;
        if (payTypeFlags != 0L) {
            onlinePayClickable = !payTypeNotAlipay ? false : payTypeNotWxpay;
        } else {
            onlinePayClickable = false;
        }
        // From here on, each setter is guarded by the same mask that produced its value, so
        // defaults from skipped blocks are never written to views.
        if ((dirtyFlags & 0x200240L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, title);
        }
        // Only a full rebind attaches click listeners. The callback objects are final and resolve
        // their targets at click time, so attaching them once is enough.
        if ((dirtyFlags & 0x200000L) != 0L) {
            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView13.setOnClickListener(mCallback5);
            this.mboundView14.setOnClickListener(mCallback6);
            this.mboundView16.setOnClickListener(mCallback7);
            this.mboundView17.setOnClickListener(mCallback8);
            this.mboundView19.setOnClickListener(mCallback9);
            mboundView22.setOnClickListener(mCallback10);
            mboundView26.setOnClickListener(mCallback11);
            this.mboundView28.setOnClickListener(mCallback12);
            // Registers checkedListener as the inverse-binding listener, so user toggles flow back
            // into vm.agreementChecked.
            CompoundButtonBindingAdapter.setListeners(mboundView29, null, checkedListener);
            mboundView30.setOnClickListener(mCallback13);
            mboundView6.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x210200L) != 0L) {
            this.mboundView10.setVisibility(alipayRowVisibility);
        }
        // Sets the checked state of every pay-type control from the single payType value, so at
        // most one of the per-type controls is checked at a time.
        if (payTypeFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView11, alipayChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, wxpayChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView17, offlinePayChecked);
            CompoundButtonBindingAdapter.setChecked(mboundView21, balanceChecked);
            CompoundButtonBindingAdapter.setChecked(this.mboundView24, marksChecked);
            // Attaches mCallback2 and sets the row's clickability to onlinePayClickable in one
            // call.
            ViewBindingAdapter.setOnClick(mboundView7, mCallback2, onlinePayClickable);
            CompoundButtonBindingAdapter.setChecked(mboundView9, onlinePayChecked);
        }
        // The alipay/wxpay divider and the online group row are updated together, because both are
        // derived from the same two availabilities.
        if ((dirtyFlags & 0x230200L) != 0L) {
            this.mboundView12.setVisibility(alipayDividerVisibility);
            mboundView7.setVisibility(onlinePayVisibility);
        }
        if ((dirtyFlags & 0x220200L) != 0L) {
            this.mboundView13.setVisibility(wxpayRowVisibility);
        }
        // The offline divider and row always share the same visibility.
        if ((0x240200L & dirtyFlags) != 0L) {
            this.mboundView15.setVisibility(offlinePayVisibility);
            this.mboundView16.setVisibility(offlinePayVisibility);
        }
        if ((dirtyFlags & 0x380200L) != 0L) {
            this.mboundView18.setVisibility(balanceMarksDividerVisibility);
        }
        if ((dirtyFlags & 0x280200L) != 0L) {
            this.mboundView19.setVisibility(balanceRowVisibility);
        }
        if ((0x200208L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, cashPriceText);
        }
        if ((dirtyFlags & 0x204200L) != 0L) {
            this.mboundView2.setVisibility(cashPriceVisibility);
        }
        if ((0x200a11L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, balanceTipsText);
        }
        if ((dirtyFlags & 0x300200L) != 0L) {
            mboundView22.setVisibility(marksRowVisibility);
        }
        if ((0x2002a0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, marksTipsText);
        }
        // The invoice divider and row follow showInvoice together.
        if ((0x200600L & dirtyFlags) != 0L) {
            this.mboundView25.setVisibility(invoiceVisibility);
            mboundView26.setVisibility(invoiceVisibility);
        }
        // Text and colour are applied together, so they always match the same invoicePrepared
        // value.
        if ((0x201200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView27, invoiceText);
            mboundView27.setTextColor(invoiceTextColor);
        }
        // Re-evaluated whenever payType, the agreement, the model or a full rebind is dirty.
        if ((dirtyFlags & 0x200206L) != 0L) {
            this.mboundView28.setEnabled(payEnabled);
        }
        // Pushes the model's agreement value to the checkbox, completing the two-way binding begun
        // with checkedListener.
        if ((0x200202L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView29, agreementChecked);
        }
        if ((dirtyFlags & 0x20c200L) != 0L) {
            this.mboundView3.setVisibility(priceSeparatorVisibility);
        }
        if ((0x200280L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, marksPriceText);
        }
        if ((dirtyFlags & 0x208200L) != 0L) {
            mboundView4.setVisibility(marksPriceVisibility);
        }
        // The extra row and its divider follow showExtraRow together.
        if ((0x200300L & dirtyFlags) != 0L) {
            mboundView5.setVisibility(extraRowVisibility);
            mboundView6.setVisibility(extraRowVisibility);
        }
        if ((dirtyFlags & 0x200a00L) != 0L) {
            TextViewBindingAdapter.setText(mboundView8, needPayText);
        }
    }

    /**
     * fieldId 0 means every property of the model changed and sets 0x200, which lies in every
     * mask. The other listed ids each set a single bit for the availability checks. Unlisted ids
     * return false and cause no rebind.
     */
    public final boolean onChangeVm(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 is the ObservableBoolean's own value change. Bit 2 drives the checkbox and the pay
     * button.
     */
    public final boolean onChangeVmAgreementChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 drives the checked states, the online-row clickability and the pay button.
     */
    public final boolean onChangeVmPayType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * True while either flag word holds any bit, including right after construction before the
     * first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L && mDirtyFlags_1 == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Resets to the full-rebind bit alone, which every view mask includes, and requests a new
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2097152L;
            mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    /**
     * Bit 1 feeds only the balance tips text.
     */
    public final boolean onChangeVmBalance(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes the marks tips text but not the marks price text.
     */
    public final boolean onChangeVmUserMarks(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes the invoice text and colour.
     */
    public final boolean onChangeVmInvoicePrepared(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the id passed to updateRegistration for that observable: 0 balance, 1
     * agreement, 2 payType, 3 cashPrice, 4 balanceRate, 5 userMarks, 6 title, 7 marksPrice, 8
     * showExtraRow, 9 the model, 10 showInvoice, 11 needPay and 12 invoicePrepared. A true result
     * asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmBalance(fieldId);
            case 1:
                return onChangeVmAgreementChecked(fieldId);
            case 2:
                return onChangeVmPayType(fieldId);
            case 3:
                return onChangeVmCashPrice(fieldId);
            case 4:
                return onChangeVmBalanceRate(fieldId);
            case 5:
                return onChangeVmUserMarks(fieldId);
            case 6:
                return onChangeVmTitle(fieldId);
            case 7:
                return onChangeVmMarksPrice(fieldId);
            case 8:
                return onChangeVmShowExtraRow(fieldId);
            case 9:
                return onChangeVm(fieldId);
            case 10:
                return onChangeVmShowInvoice(fieldId);
            case 11:
                return onChangeVmNeedPay(fieldId);
            case 12:
                return onChangeVmInvoicePrepared(fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0x100 refreshes the extra row's visibility.
     */
    public final boolean onChangeVmShowExtraRow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes both marks texts.
     */
    public final boolean onChangeVmMarksPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * 54 routes to setListener and 59 to setVm. Any other id returns false so the caller knows the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (54 == variableId) {
            setListener((BasePayVM.PayActionHandler) variable);
        } else {
            if (59 != variableId) {
                return false;
            }
            setVm((BasePayVM) variable);
        }
        return true;
    }

    /**
     * Bit 0x10 refreshes the balance tips text, where balanceRate is the divisor.
     */
    public final boolean onChangeVmBalanceRate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 refreshes the balance tips and the need-pay text.
     */
    public final boolean onChangeVmNeedPay(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 refreshes only the cash price text. Cash price visibility instead follows hasCashPrice
     * through the view-model property bits.
     */
    public final boolean onChangeVmCashPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 toggles the invoice divider and row.
     */
    public final boolean onChangeVmShowInvoice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes only the title text.
     */
    public final boolean onChangeVmTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
}
