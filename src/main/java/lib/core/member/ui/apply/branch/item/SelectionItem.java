/*
 * One specialty branch row and its selection flag. selected starts with no value, so observers see
 * null until it is set.
 */
package lib.core.member.ui.apply.branch.item;

import androidx.lifecycle.MutableLiveData;

import com.calvera.membership.data.model.entity.SpecialtyBranchDTO;

/**
 * 专科分会列表的一项及其选中状态
 */
public class SelectionItem {
    public final SpecialtyBranchDTO branch;
    public final MutableLiveData<Boolean> selected = new MutableLiveData<>();

    public SelectionItem(SpecialtyBranchDTO branch) {
        this.branch = branch;
    }

    public interface Listener {
        void toggleItem(SelectionItem item);
    }
}
