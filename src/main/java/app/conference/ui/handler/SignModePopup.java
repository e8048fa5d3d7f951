/*
 * Popup that lists the sign-in modes offered on the live video screen, with one tappable row for
 * each entry in the mode list. Each row carries its mode object as a tag, and a tap acts on the
 * mode's key: face starts face verification for live modes, liveFast signs in fast with the
 * activity's join type, and photo shows the sign-in prompt for the stored sign type. The popup is
 * closed through the activity's signModePopup field.
 */
package app.conference.ui.handler;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvera.conference.R;
import com.calvera.conference.model.entity.SignModeVO;
import com.calvera.conference.ui.ConfLiveVideoActivity;
import app.base.widget.popup.ContentPopup;

import java.util.List;

public class SignModePopup extends ContentPopup {
    private final ConfLiveVideoActivity activity;
    private final List signModes;
    private final String signType;

    public SignModePopup(ConfLiveVideoActivity activity, Activity context, List signModes, String signType) {
        super(context);
        this.activity = activity;
        this.signModes = signModes;
        this.signType = signType;
    }

    @Override
    public View createContentView() {
        View parent = activity.getLayoutInflater().inflate(R.layout.dialog_conference_sign_mode, null);
        LinearLayout linRoot = parent.findViewById(R.id.conference_dialog_sign_mode_container);
        int padding = (int) activity.getResources().getDimension(R.dimen.conf_ten_dp);
        // Each list entry must be a SignModeVO, or the cast in setText throws. An empty list gives
        // a popup with only the inflated container.
        for (Object mode : signModes) {
            LinearLayout item = new LinearLayout(activity);
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            TextView tvSignType = new TextView(hostActivity);
            tvSignType.setText(((SignModeVO) mode).getName());
            // The click handler reads the mode back from this tag instead of using the loop
            // variable.
            tvSignType.setTag(mode);
            tvSignType.setTextColor(activity.getResources().getColor(R.color.text_global_light));
            tvSignType.setGravity(Gravity.CENTER);
            tvSignType.setPadding(0, padding, 0, padding);
            tvSignType.setBackground(
                    ContextCompat.getDrawable(
                            activity,
                            R.drawable.bg_corner_primary_color_selector
                    )
            );
            item.addView(tvSignType, itemParams);
            // These are the params passed to addView above, so the top margin separates each row
            // from the one before it.
            LinearLayout.LayoutParams itemTvParams = (LinearLayout.LayoutParams) tvSignType.getLayoutParams();
            itemTvParams.setMargins(0, padding, 0, 0);
            tvSignType.setLayoutParams(itemTvParams);
            tvSignType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SignModeVO mode = (SignModeVO) v.getTag();
                    // Keys other than face, liveFast and photo match no case, so the tap does
                    // nothing and the popup stays open.
                    switch (mode.getKey()) {
                        // A face mode whose type is not live only closes the popup.
                        case "face": {
                            if (TextUtils.equals(mode.getType(), "live")) {
                                activity.startFaceVerify();
                            }
                            // This relies on the activity's signModePopup field pointing to this
                            // popup.
                            activity.signModePopup.dismiss();
                            break;
                        }
                        case "liveFast": {
                            activity.signInFast(activity.joinType);
                            activity.signModePopup.dismiss();
                            break;
                        }
                        case "photo": {
                            activity.showSignInPrompt(signType);
                            activity.signModePopup.dismiss();
                            break;
                        }
                    }
                }
            });
            ViewGroup parent0 = (ViewGroup) item.getParent();
            if (parent0 != null) {
                parent0.removeView(item);
            }
            linRoot.addView(item);
        }
        return parent;
    }
}
