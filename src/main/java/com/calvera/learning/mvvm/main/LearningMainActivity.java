/*
 * Shows the continuing-education entrance screen: a toolbar title taken from the launch intent,
 * and a banner with a three-column grid of entrance buttons that come from LearningMainVM's
 * entrance query. bindViewModel calls setupViews, which wires the binding and the adapter and
 * observes entranceResult. Each successful result rebuilds the adapter's whole list. Every grid
 * cell binds this activity as its handler, so a tap lands in onEntranceClick, which maps the
 * button's type string to a route and its extras.
 */
package com.calvera.learning.mvvm.main;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningMainActivityBinding;
import com.calvera.learning.databinding.LearningMainEntranceItemBinding;
import com.calvera.learning.model.entity.LearningEntranceDTO;
import com.calvera.learning.mvvm.BaseLearningActivity;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.module.learning.mvvm.entrance.EntranceItemVM;

import router.RouteRequest;
import router.Router2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 继续医学教育
 */
public class LearningMainActivity extends BaseLearningActivity
        implements EntranceItemVM.EntranceClickListener {

    /**
     * Grid adapter for the entrance buttons. The entranceResult observer in setupViews replaces
     * its dataList as a whole.
     */
    public final Adapter<EntranceItemVM> entranceAdapter = new Adapter<EntranceItemVM>() {
        @NonNull
        @Override
        public VH<EntranceItemVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            LearningMainEntranceItemBinding entranceItemBinding = LearningMainEntranceItemBinding.inflate(getLayoutInflater(), parent, false);
            return new VH<>(entranceItemBinding, new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int position, Object obj) {
                    // The lifecycle owner lets LiveData inside the item, such as its title, keep
                    // the cell updated. Passing this activity as handler routes a tap to
                    // onEntranceClick.
                    LearningMainEntranceItemBinding b = (LearningMainEntranceItemBinding) binding;
                    b.setLifecycleOwner(LearningMainActivity.this);
                    b.setItem((EntranceItemVM) obj);
                    b.setHandler(LearningMainActivity.this);
                }
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.learning_main_activity;
    }

    @Override
    public ViewModel createViewModel() {
        // Through ViewModelProvider the same LearningMainVM is returned while the activity's scope
        // lives, so the entrance query started in its constructor is not repeated on a
        // configuration change.
        return new ViewModelProvider(this, getViewModelFactory()).get(LearningMainVM.class);
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        LearningMainActivityBinding activityBinding = (LearningMainActivityBinding) binding;
        LearningMainVM vm = (LearningMainVM) viewModel;
        // setupViews works on the inherited binding and viewModel fields rather than on these two
        // parameters.
        setupViews();
    }

    @Override
    public void parseIntent(Intent intent) {
        // The entry arrives as a JSON string. When JsonUtils yields null for it, the toolbar falls
        // back to a fixed default title.
        String entryJson = intent.getStringExtra("entry_data");
        MainEntry mainEntry = JsonUtils.fromJson(entryJson, MainEntry.class);
        String title = mainEntry != null ? mainEntry.getName() : "继续医学教育";
        getToolbarVM().title.set(title);

    }

    public void setupViews() {
        ((LearningMainActivityBinding) binding).setViewModel((LearningMainVM) viewModel);
        ((LearningMainActivityBinding) binding).setLifecycleOwner(this);

        ((LearningMainActivityBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        ((LearningMainActivityBinding) binding).recyclerView.setAdapter(entranceAdapter);

        ((LearningMainVM) viewModel).entranceResult.observe(this, new Observer<Resource<LearningEntranceDTO>>() {
            @Override
            public void onChanged(Resource<LearningEntranceDTO> resource) {
                // A null emission is ignored. A loading one shows the progress dialog and returns,
                // so the dialog is dismissed only when a success or failure arrives.
                if (resource == null) return;
                if (resource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                    return;
                }
                dismissProgressDialog();

                // handle entrance data
                if (resource.isFailed()) {
                    // On failure the current grid is kept and only the server message is shown as
                    // a toast.
                    ToastUtils.showToast(LearningMainActivity.this, resource.getMessage(), 1);
                } else {
                    LearningEntranceDTO entranceDTO = resource.getData();
                    ((LearningMainVM) viewModel).bannerImageUrl.setValue(entranceDTO.bannerImgUrl);
                    // Each button DTO is wrapped in its own EntranceItemVM, in the order the
                    // server sent them.
                    List<EntranceItemVM> items = new ArrayList<>();
                    for (LearningEntranceDTO.ItemDTO itemDTO : entranceDTO.buttons) {
                        items.add(new EntranceItemVM(itemDTO));
                    }
                    // Clearing before addAll replaces the list instead of appending to it, so a
                    // repeated result does not duplicate cells. notifyDataSetChanged then redraws
                    // the whole grid.
                    entranceAdapter.dataList.clear();
                    entranceAdapter.dataList.addAll(items);
                    entranceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onEntranceClick(EntranceItemVM item) {
        // A missing dto or type becomes the empty string, because a switch on a null String
        // throws. The empty string matches no case and falls to default.
        String type = item.dto == null ? null : item.dto.type;
        if (type == null) type = "";
        switch (type) {
            // Both article-list cases open the same route and differ only in the type extra. The
            // tapped item's title is passed on as the next screen's title.
            case "projectAnnouncement": {
                RouteRequest request = Router2.build("calvera://biz/medicinenanjing/article/list");
                request.extras.putString("title", item.title.getValue());
                request.extras.putString("type", "article_type_publish");
                request.navigate(this);
                break;
            }
            case "relevantPolicies": {
                RouteRequest request = Router2.build("calvera://biz/medicinenanjing/article/list");
                request.extras.putString("title", item.title.getValue());
                request.extras.putString("type", "article_type_policy");
                request.navigate(this);
                break;
            }
            case "learningExpert": {
                RouteRequest request = Router2.build("calvera://biz/learning/expert/list");
                request.extras.putString("title", item.title.getValue());
                request.extras.putString("expert_type", "continueLearning");
                request.navigate(this);
                break;
            }
            // Both learning-list cases open the main list route with a one-element type list. The
            // list is copied into an ArrayList so putSerializable gets a concrete Serializable
            // list.
            case "learningTraining": {
                RouteRequest request = Router2.build("calvera://biz/learning/main?list_type=main");
                request.extras.putSerializable("type_list", new ArrayList<>(Arrays.asList(new String[]{"quanYuanPeiXun"})));
                request.navigate(this);
                break;
            }
            case "municipalLevelProjects": {
                RouteRequest request = Router2.build("calvera://biz/learning/main?list_type=main");
                request.extras.putSerializable("type_list", new ArrayList<>(Arrays.asList(new String[]{"shiJiXiangMu"})));
                request.navigate(this);
                break;
            }
            case "learningTrends": {
                // Only the name is set on this MainEntry. It is sent as JSON under entry_data, the
                // same key and format that parseIntent reads here.
                MainEntry mainEntry = new MainEntry();
                mainEntry.setName(item.title.getValue());
                RouteRequest request = Router2.build("calvera://biz/news/list");
                request.extras.putString("entry_data", JsonUtils.toJson(mainEntry));
                request.extras.putString("news_type", "learningNews");
                request.navigate(this);
                break;
            }
            // Any other type, including the empty string, does nothing.
            default:
                break;
        }
    }
}
