/*
 * Dialog with a ListView of study files, backed by the public adapter, and callers load the files
 * through adapter.setData. Tapping a row opens HtmlActivity with that file's url and name as
 * extras, then closes the dialog. The adapter copies the list it receives, so later changes to the
 * caller's list are not seen until setData is called again.
 */
package app.conference.ui.handler.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.conference.model.entity.ConferenceStudyFile;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习资料列表，点一份资料在网页中打开
 */
public class StudyFileListPopup extends Dialog {
    /**
     * Public so callers can fill it. The click handler reads the same list by position.
     */
    public final FileAdapter adapter = new FileAdapter();

    public StudyFileListPopup(final Activity activity) {
        super(activity);
        setTitle("学习资料");
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes files directly, because the list has no header rows.
                ConferenceStudyFile file = adapter.files.get(position);
                // The file's url goes under "uri" and its name under "title".
                activity.startActivity(new Intent(activity, HtmlActivity.class).putExtra("uri", file.url).putExtra("title", file.name));
                // Closes after starting the page, so the popup is gone when the user comes back.
                dismiss();
            }
        });
        setContentView(list);
    }

    /**
     * 资料名称的列表
     */
    public static class FileAdapter extends BaseAdapter {
        public final List<ConferenceStudyFile> files = new ArrayList<>();

        public void setData(List<ConferenceStudyFile> data) {
            // Replaces the list instead of appending to it, and a null argument just empties it.
            files.clear();
            if (data != null) {
                files.addAll(data);
            }
            // Tells the ListView to rebuild its rows from the new contents.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change whenever the data is replaced.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given. Every row here is a TextView, so the cast
            // holds.
            TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            view.setPadding(32, 24, 32, 24);
            view.setText(files.get(position).name);
            return view;
        }
    }
}
