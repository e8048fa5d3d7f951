package app.modules.exam.callback;

/**
 * 选好一张照片后的回调
 */
public interface ImagePickResult {
}
