/*
 * A title with an optional extra string. The title also seeds valueLive, so observers first see
 * the title and later see any value set on it.
 */
package app.expert.model;

import androidx.lifecycle.MutableLiveData;

public class ValueHolder {
    public String title;
    public String extra = null;
    public MutableLiveData<String> valueLive = new MutableLiveData<>();

    /**
     * @param title shown as the initial value
     * @param extra
     */
    public ValueHolder(String title, String extra) {
        this.title = title;
        // The title becomes the first value of valueLive; title itself stays the same if valueLive
        // changes later.
        valueLive.setValue(title);
        this.extra = extra;
    }

    public interface ValueListener {
        void onValueChanged(ValueHolder holder);
    }
}
