/*
 * Shows one article: its HTML body in a WebView and its attached media files in a list, each with
 * a download state. initData stores the article id on ArticleDetailVM, starts the query that fills
 * articleResult, sets the title and fetches the DownloadManager. setupObservers wires the binding,
 * the WebView settings and observers on the view model's derived LiveData. Row events reach
 * openMedia and onMediaAction, which pause a download, confirm a re-download or call
 * startDownload, and startDownload asks before using mobile data. The media observer and the
 * download actions use downloadManager, so they rely on initData having run first.
 */
package com.calvera.medicine.nanjing.ui.article.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.medicine.nanjing.R;
import com.calvera.medicine.nanjing.base.BaseMedicineFragment;
import com.calvera.medicine.nanjing.data.model.qo.ArticleQO;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingArticleDetailFragmentBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingArticleDetailMediaItemBinding;

import app.common.util.CommonUtils;
import app.core.base.util.FileOpener;
import app.common.util.ToastUtils;
import com.calvera.medicine.nanjing.api.MedicinePresenter;
import app.medicine.article.media.MediaDeleteListener;
import app.medicine.article.media.MediaDownloadListener;
import app.core.view.CustomWebViewClient;
import app.widget.dialog.CommonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;

/**
 * 资讯详情页
 */
public class ArticleDetailFragment extends BaseMedicineFragment implements MediaItemVM.MediaItemListener {

    public static final int DEFAULT_CODE;

    /**
     * Rows get this fragment as listener, so row actions arrive at openMedia and onMediaAction.
     * The lifecycle owner lets the row layout follow the item's LiveData, such as its status.
     */
    public final Adapter<MediaItemVM> mediaAdapter = new Adapter<MediaItemVM>() {

        @NonNull
        @Override
        public VH<MediaItemVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MedicinenanjingArticleDetailMediaItemBinding binding = MedicinenanjingArticleDetailMediaItemBinding.inflate(getLayoutInflater(), parent, false);

            return new VH<>(binding, (dataBinding, position, item) -> {
                MedicinenanjingArticleDetailMediaItemBinding typed = (MedicinenanjingArticleDetailMediaItemBinding) dataBinding;

                typed.setItem((MediaItemVM) item);
                typed.setLifecycleOwner(ArticleDetailFragment.this);
                typed.setListener(ArticleDetailFragment.this);
            });
        }
    };

    /**
     * Looked up by each item's task id, both to rebuild row state in the media observer and to
     * pause or add downloads.
     */
    public DownloadManager downloadManager;
    /**
     * 用户已同意不用 wifi 下载
     */
    public boolean mobileDataAllowed;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        MedicinenanjingArticleDetailFragmentBinding binding1 = (MedicinenanjingArticleDetailFragmentBinding) binding;
        ArticleDetailVM vm = (ArticleDetailVM) viewModel;
        setupObservers();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(ArticleDetailVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.medicinenanjing_article_detail_fragment;
    }

    @Override
    public void initData(Bundle arguments) {

        // arguments must not be null here, since getString is called on it directly.
        String articleId = arguments.getString("article_id");
        ArticleDetailVM vm = (ArticleDetailVM) viewModel;
        vm.articleId = articleId;

        MedicinePresenter presenter = vm.presenter;
        ArticleQO qo = new ArticleQO();
        qo.setId(articleId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // The result lands in articleResult, which ArticleDetailVM maps into processedArticle, the
        // HTML and the media list observed in setupObservers.
        presenter.load(vm.articleResult, presenter.api.queryArticle(qo));

        String title = "详情";

        try {
            title = arguments.getString("title");
        } catch (Exception e) {
            // We don't do anything.
        }

        // A missing or empty title falls back to the default: with no title extra, getString
        // returns null, TextUtils.isEmpty(null) is true and the bar shows 详情.
        title = TextUtils.isEmpty(title) ? "详情" : title;
        getActionBarVM().title.set(title);

        downloadManager = DownloadManager.getInstance();
    }

    /**
     * Binding the view model and lifecycle owner lets layout expressions on ArticleDetailVM's
     * LiveData update by themselves.
     */
    public void setupObservers() {

        ((MedicinenanjingArticleDetailFragmentBinding) binding).setVm((ArticleDetailVM) viewModel);
        ((MedicinenanjingArticleDetailFragmentBinding) binding).setLifecycleOwner(this);

        ((MedicinenanjingArticleDetailFragmentBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshEvent) {
                // We don't do anything.
            }
        });

        ((MedicinenanjingArticleDetailFragmentBinding) binding).recyclerView.setAdapter(mediaAdapter);
        ((MedicinenanjingArticleDetailFragmentBinding) binding).recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        ((MedicinenanjingArticleDetailFragmentBinding) binding).webView.getSettings().setJavaScriptEnabled(true);
        ((MedicinenanjingArticleDetailFragmentBinding) binding).webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //支持缩放
        ((MedicinenanjingArticleDetailFragmentBinding) binding).webView.getSettings().setSupportZoom(true);

        ((MedicinenanjingArticleDetailFragmentBinding) binding).webView.getSettings().setLoadsImagesAutomatically(true);

        ((MedicinenanjingArticleDetailFragmentBinding) binding).webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        ((MedicinenanjingArticleDetailFragmentBinding) binding).webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        ((MedicinenanjingArticleDetailFragmentBinding) binding).webView.requestFocusFromTouch();

        ((MedicinenanjingArticleDetailFragmentBinding) binding).webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        ((MedicinenanjingArticleDetailFragmentBinding) binding).webView.setWebViewClient(new CustomWebViewClient(true));

        ((ArticleDetailVM) viewModel).processedArticle.observe(this, r -> {

            // This observer also drives the view model: processedArticle is a Transformations.map,
            // so the mapping that posts the title, HTML and media list only runs while it is
            // observed. Failure shows the message and ends the refresh indicator as failed;
            // success ends it as succeeded.
            if (r != null) {
                if (r.isFailed()) {
                    ToastUtils.showToast(attachedContext, r.getMessage(), 1);
                    ((MedicinenanjingArticleDetailFragmentBinding) binding).refreshLayout.finishRefresh(false);
                } else if (r.isSucceed()) {
                    ((MedicinenanjingArticleDetailFragmentBinding) binding).refreshLayout.finishRefresh(true);
                }
            }
        });

        ((ArticleDetailVM) viewModel).contentHtml.observe(this, s -> {

            // Null or empty HTML is skipped, so the WebView keeps whatever it showed before.
            if (!TextUtils.isEmpty(s)) {
                ((MedicinenanjingArticleDetailFragmentBinding) binding).webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
            }
        });

        ((ArticleDetailVM) viewModel).mediaItems.observe(this, s -> {
            // A null list, posted when the article has no media field, leaves the adapter
            // untouched; an empty list skips the loop and clears it.
            if (s != null) {

                if (s.size() > 0) {
                    for (MediaItemVM itemVM : s) {

                        DownloadTask downloadTask = downloadManager.getDownloadTask(itemVM.getTaskId());

                        // With no usable task, the status comes from the stored sizes, starting
                        // from 1: a negative total gives 4, nothing downloaded gives 1, a partial
                        // download gives 6 and a complete one gives 5. For a total of 1000, 400
                        // gives 6 and 1000 gives 5; a negative downloaded size with a valid total
                        // keeps 1.
                        if (downloadTask == null || TextUtils.isEmpty(downloadTask.getUrl())) {
                            itemVM.status.setValue(1);

                            if (itemVM.getTotalSize() < 0) {
                                itemVM.status.setValue(4);
                            } else if (itemVM.getDownloadedSize() == 0) {
                                itemVM.status.setValue(1);
                            } else if (itemVM.getDownloadedSize() > 0 && itemVM.getDownloadedSize() < itemVM.getTotalSize()) {
                                itemVM.status.setValue(6);
                            } else if (itemVM.getDownloadedSize() > 0 && itemVM.getDownloadedSize() >= itemVM.getTotalSize()) {
                                itemVM.status.setValue(5);
                            }

                            // Rows without a live task show no progress text.
                            itemVM.setProgress("");
                            continue;
                        }

                        // The listener is made once per item and kept on it, so list rebuilds and
                        // startDownload reuse the same one.
                        if (itemVM.downloadListener == null) {
                            itemVM.downloadListener = new MediaDownloadListener(itemVM);
                        }

                        // Re-attaching the item's listener lets an existing task keep reporting to
                        // this row after the list is rebuilt.
                        downloadTask.setListener(itemVM.downloadListener);

                        // The row status takes the task's own status code, so the values compared
                        // here and in onMediaAction share the task's codes.
                        itemVM.status.setValue(downloadTask.getDownloadStatus());
                        int progress = 0;

                        // Progress is computed only for status 2 with a positive total, which also
                        // avoids dividing by zero. For example, 250 of 1000 gives 250 * 100 / 1000
                        // = 25. Multiplying before dividing matters: dividing first would give 0
                        // for any partial download.
                        if (downloadTask.getDownloadStatus() == 2 && itemVM.getTotalSize() > 0) {
                            progress = (int) (itemVM.getDownloadedSize() * 100 / itemVM.getTotalSize());
                        }

                        itemVM.setProgress(progress + "");
                    }
                }

                // The adapter's list is replaced wholesale and every row is redrawn.
                mediaAdapter.items.clear();
                mediaAdapter.items.addAll(s);
                mediaAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void openMedia(MediaItemVM mediaItemVM) {
        // The file counts as downloaded only if it exists and its downloaded size is positive and
        // equal to the total. Any exception while checking counts as not downloaded.
        boolean downloaded = false;
        try {
            File file = mediaItemVM.getFile();
            long downloadedSize = mediaItemVM.getDownloadedSize();
            if (mediaItemVM.getTotalSize() == downloadedSize && file.exists() && downloadedSize > 0) {
                downloaded = true;
            }
        } catch (Exception e) {
            // We don't do anything.
        }
        if (downloaded) {
            FileOpener.openFile(mediaItemVM.getFile(), getContext());
        } else {
            ToastUtils.showToast(attachedContext, "请先下载再查看", 1);
        }
    }

    @Override
    public void onMediaAction(MediaItemVM mediaItem) {
        if (mediaItem != null && mediaItem.status != null && mediaItem.status.getValue() != null) {

            DownloadTask downloadTask = downloadManager.getDownloadTask(mediaItem.getTaskId());

            // Status 2 pauses the task if the manager holds one; otherwise nothing happens.
            if (mediaItem.status.getValue().intValue() == 2) {
                if (downloadTask != null) {
                    downloadManager.pause(downloadTask.getId());
                }
            } else if (mediaItem.status.getValue().intValue() == 5) {

                // Status 5 asks before downloading again. Only the 是 button gets a listener, a
                // MediaDeleteListener built with this fragment and the item.
                CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getActivity());
                builder.title = "确认";
                builder.setMessage("该文件已存在，是否重新下载？");
                MediaDeleteListener listener = new MediaDeleteListener(ArticleDetailFragment.this, mediaItem);
                int positiveColor = builder.positiveTextColor;
                int positiveBackground = builder.positiveBackground;
                builder.positiveText = "是";
                builder.positiveTextColor = positiveColor;
                builder.positiveBackground = positiveBackground;
                builder.positiveListener = listener;
                builder.negativeText = "否";

                builder.build().show();

            } else {
                // Any other status, including those derived from sizes in the media observer,
                // starts a download.
                startDownload(mediaItem);
            }
        }
    }

    /**
     * 开始下载
     *
     * @param mediaItem 媒体项
     */
    public final void startDownload(MediaItemVM mediaItem) {

        FragmentActivity context = getActivity();

        // Does nothing when the item is null or the fragment has no activity.
        if (mediaItem == null || context == null) {
            return;
        }
        // 如果不是WIFI状态，提示用户是否继续下载
        if (!mobileDataAllowed && !CommonUtils.isWifiConnected(context)) {
            // 提示用户
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(context);
            // The prompt appears while mobile data has not been allowed and wifi is not connected.
            builder.title = "网络";
            builder.setMessage("您正在使用的是非wifi网络,是否继续下载?");
            // Confirming allows downloads without wifi and calls this method again with the same item.
            CommonDialog.DialogButtonListener listener = new CommonDialog.DialogButtonListener() {
                @Override
                public void onClick(CommonDialog commonDialog, View view) {
                    // mobileDataAllowed is set only here and never reset, so later downloads from
                    // this fragment instance skip the prompt.
                    mobileDataAllowed = true;
                    startDownload(mediaItem);
                }
            };
            int positiveColor = builder.positiveTextColor;
            int positiveBackground = builder.positiveBackground;
            builder.positiveText = "是";
            builder.positiveTextColor = positiveColor;
            builder.positiveBackground = positiveBackground;
            builder.positiveListener = listener;
            builder.negativeText = "否";

            builder.build().show();

            // No download starts until the user confirms.
            return;
        }

        // The item's file supplies the save directory and file name, the same path openMedia later
        // checks through getFile.
        File file = mediaItem.getFile();

        // The task id is the item's task id, so the media observer and onMediaAction can find this
        // task again. The URL is null when the item has no attachFile, and a listener is created
        // and stored on the item if it has none.
        DownloadTask task = new DownloadTask.Builder()
                .setId(mediaItem.getTaskId())
                .setUrl(mediaItem.attachFile == null ? null : mediaItem.attachFile.getUrl())
                .setSaveDirPath(file.getParent())
                .setFileName(file.getName())
                .setListener(mediaItem.downloadListener == null ? mediaItem.downloadListener = new MediaDownloadListener(mediaItem) : mediaItem.downloadListener)
                .setNotificationConfig(context, mediaItem.name.getValue(), R.mipmap.ic_launcher)
                .build();

        // 添加到下载队列
        downloadManager.addDownloadTask(task);
    }
}
