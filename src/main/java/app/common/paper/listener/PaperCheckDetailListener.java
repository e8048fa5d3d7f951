package app.common.paper.listener;

/**
 * 检测结果详情的一行的监听（详情行只展示，不需要操作）
 */
public interface PaperCheckDetailListener {
}
