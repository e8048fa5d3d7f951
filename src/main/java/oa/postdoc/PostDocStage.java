package oa.postdoc;

/**
 * Stages a post-document list can show. Each constant's comment gives its tab meaning.
 */
public enum PostDocStage {

    pending,//待处理

    makeDraft,//草稿箱

    gatherDoc;//收文
}
