package app.common.lesson.data;

/**
 * 公开课数据的来源，交给各结果转换器
 */
public class PlessonRepository {
}
