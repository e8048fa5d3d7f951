/*
 * Turns the reply to a membership application submission into a reply whose data is text. On
 * success it also schedules a reload of the application record on the main thread.
 */
package app.core.membership.data;

import app.core.base.net.model.ApiResponse;
import app.member.data.MemberRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * 提交入会申请的回复：数据（申请 id）以文字交出；提交成功后重新取申请记录，状态页读到的是这次申请
 */
public class ResultMapper implements Function<ApiResponse<Object>, ApiResponse<String>> {
    public final MemberRepository repository;

    public ResultMapper(MemberRepository repository) {
        this.repository = repository;
    }

    @Override
    public ApiResponse<String> apply(ApiResponse<Object> response) {
        if (response.isSuccessful()) {
            AndroidSchedulers.mainThread().scheduleDirect(repository::loadApplyRecord);
        }
        // Code and message pass through unchanged. Data goes through String.valueOf, so 42 becomes
        // "42", while null stays null rather than becoming "null".
        return new ApiResponse<>(response.getCode(), response.getMessage(), response.getData() == null ? null : String.valueOf(response.getData()));
    }
}
