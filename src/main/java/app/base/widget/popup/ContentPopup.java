/*
 * Base popup whose subclasses supply their view through createContentView, which onCreate calls
 * after the base setup has run.
 */
package app.base.widget.popup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.core.resource.view.popup.BasePopupWindow;

/**
 * 弹框：内容由 createContentView 给出，第一次 show 时建好
 */
public abstract class ContentPopup extends BasePopupWindow {

    public ContentPopup(Context context) {
        super(context);
    }

    public abstract View createContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base setup runs first, and the subclass view is built and set only after it.
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
    }
}
