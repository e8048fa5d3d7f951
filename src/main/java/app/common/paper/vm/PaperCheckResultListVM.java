/*
 * One check result row, whose summary line joins its time and similarity.
 */
package app.common.paper.vm;

import com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM;

import java.util.List;

/**
 * 一次论文检测的结果（接口 paperCheck/result/query、paperCheck/result/queryDetail 的一项）
 */
public class PaperCheckResultListVM {
    public String id;
    public String title;
    public String checkTime;
    public String similarity;
    /**
     * 详情中的各项结果
     */
    public List<ItemFragmentPaperCheckResultDetailVM> results;

    public String getMessage() {
        // checkTime T and similarity 12% give T  相似度 12%, with two spaces between.
        return checkTime + "  相似度 " + similarity;
    }
}
