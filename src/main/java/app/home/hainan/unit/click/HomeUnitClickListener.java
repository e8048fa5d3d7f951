/*
 * Handles taps on a unit tile whose view tag holds a HainanHomeEntryVO. A disabled entry shows its
 * message as a toast. An enabled entry is routed by type: "oa" and "index" open a fixed route
 * carrying the organization type, and "3rdUrl" opens the entry's outUrl.
 */
package app.home.hainan.unit.click;

import android.view.View;

import com.calvera.home.model.vo.HainanHomeEntryVO;
import com.calvera.home.mvvm.ui.hainan.unit.HomeUnitFragment;

import app.common.util.ToastUtils;

import router.RouteRequest;
import router.Router2;

public class HomeUnitClickListener implements View.OnClickListener {

    public final HomeUnitFragment.ActionHandler owner;

    public HomeUnitClickListener(HomeUnitFragment.ActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HainanHomeEntryVO vo = (HainanHomeEntryVO) view.getTag();
        HomeUnitFragment.ActionHandler actionHandler = owner;
        if (!vo.enableEnter()) {
            ToastUtils.showToast(actionHandler.fragment.context, vo.getMsg(), 1);
        } else {
            // A null type becomes an empty string so the switch does not throw; it then falls to
            // the default case, which shows the entry's message just as for a disabled entry.
            switch (vo.getType() != null ? vo.getType() : "") {
                case "oa":
                case "index":
                    RouteRequest request = Router2.build("calvera://biz/oa_hainan/main/io");
                    request.extras.putString("organizationType", vo.getOrganizationType());
                    request.navigate(actionHandler.fragment.getContext());
                    break;
                case "3rdUrl":
                    Router2.build(vo.getOutUrl()).navigate(actionHandler.fragment.getContext());
                    break;
                default:
                    ToastUtils.showToast(actionHandler.fragment.context, vo.getMsg(), 1);
            }
        }
    }
}
