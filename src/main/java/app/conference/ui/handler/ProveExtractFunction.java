/*
 * RxJava function that unwraps the ProveNew payload from an ApiResponse.
 */
package app.conference.ui.handler;

import app.core.base.net.model.ApiResponse;
import com.calvera.conference.ui.ConferenceDetailActivity;
import com.calvera.conference.ui.bean.ProveNew;
import io.reactivex.functions.Function;

public class ProveExtractFunction implements Function<Object, ProveNew> {

    public ProveExtractFunction(ConferenceDetailActivity activity) {
    }

    @Override
    public ProveNew apply(Object o) throws Exception {
        // Returns null when the response or its data is null. A non-null payload of any other type
        // fails the cast with a ClassCastException.
        ProveNew prove = null;
        ApiResponse response = (ApiResponse) o;
        if (response != null) {
            if (response.getData() != null) {
                prove = (ProveNew) response.getData();
            }
        }
        return prove;
    }
}
