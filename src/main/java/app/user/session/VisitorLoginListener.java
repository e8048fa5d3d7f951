/*
 * Stores the visitor id returned by a visitor login in the "user_info" preferences under
 * "visitor_id"; failures are ignored.
 */
package app.user.session;

import android.content.Context;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.entity.Visitor;

import cache.app.prefs.EntryPrefs;

public final class VisitorLoginListener extends NetResponseListener {

    public final Context context;

    public VisitorLoginListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        User visitor = resultO.getObject(Visitor.class);
        String id = visitor.getId();
        // The shared preferences handle in EntryPrefs is created here if nothing has set it yet,
        // so the write below has a target.
        if (EntryPrefs.preferences == null) {
            EntryPrefs.preferences = context.getSharedPreferences("user_info", 0);
        }
        EntryPrefs.preferences.edit().putString("visitor_id", id).apply();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
    }
}
