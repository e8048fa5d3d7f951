/*
 * Shows a full-screen dialog that lists document attachments in a RecyclerView and, on confirm,
 * downloads, reports on or opens the first checked file, depending on the view model's action
 * text. The static entry point copies each item's id, name and url into Model objects and stores
 * them as one JSON string under "DATA_LIST". onCreateView turns that string back into fresh
 * OAPostDocVm items on the dialog's view model, and onStart hands those items to the adapter. One
 * FileActionListener instance serves both the layout binding and the adapter. Downloads are saved
 * to the same URL-derived cache file that the open action later reads.
 */
package com.calvera.oa.hainan.ui;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.tools.permission.PermissionActivity;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.Model;
import com.calvera.oa.hainan.databinding.OaHainanDialogChooseFileBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocumentAdapter;
import com.calvera.oa.hainan.vm.OAPostDocDialogChooseFileVm;
import com.calvera.oa.hainan.vm.OAPostDocVm;

import app.common.util.CommonUtils;
import app.core.base.util.FileUtils;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import oa.hainan.convert.OAPostDocConverter;
import app.oa.post.listener.AutoHeightLayoutManager;
import app.oa.post.listener.FileDownloadListener;
import router.Router2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OAPostChooseFileDialog extends DialogFragment {

    /**
     * Set in onCreateView, as are viewModel and listener; adapter is set in onStart, which also
     * reads binding and viewModel, so onStart relies on onCreateView having run first.
     */
    public OaHainanDialogChooseFileBinding binding;
    public OAPostDocDialogChooseFileVm viewModel;
    public OAItemPostDocumentAdapter adapter;
    public FileActionListener listener;

    /**
     * 打开下载选择文件对话框
     */
    public static void showChooseFileDialog(FragmentManager fragmentManager, List<OAPostDocVm> fileList) {
        OAPostChooseFileDialog dialog = new OAPostChooseFileDialog();
        Bundle bundle = new Bundle();
        // Only id, name and url are copied into the Bundle, so no other item state reaches the
        // dialog.
        List<Model> modelList = new ArrayList<>();
        for (OAPostDocVm vm : fileList) {
            Model model = new Model();
            model.setId(vm.id);
            model.setName(vm.name.get());
            model.setUrl(vm.url);
            modelList.add(model);
        }
        // The key must match the one onCreateView reads back.
        bundle.putString("DATA_LIST", JsonUtils.toJson(modelList));
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, OAPostChooseFileDialog.class.getSimpleName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here rather than in onCreate because the dialog's window exists by this point;
        // 0x66000000 is a partly transparent black background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x66000000));
        // Stretches the window to the full screen instead of a wrap-content dialog.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoActionBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new OAPostDocDialogChooseFileVm();
        listener = new FileActionListener();
        // Requires arguments holding "DATA_LIST", so the dialog must be opened through
        // showChooseFileDialog; built directly, getArguments() returns null and this line throws.
        List<Model> models = JsonUtils.parseList(getArguments().getString("DATA_LIST"), Model.class);
        viewModel.docList = new ArrayList<>();

        for (Model m : models) {
            OAPostDocVm vm = new OAPostDocVm();
            vm.id = m.getId();
            vm.name.set(m.getName());
            vm.url = m.getUrl();
            viewModel.docList.add(vm);
        }
        // Inflated after docList is filled, so setVm binds a view model that already holds its
        // items.
        binding = DataBindingUtil.inflate(inflater, R.layout.oa_hainan_dialog_choose_file, container, false);
        binding.setVm(viewModel);
        binding.setListener(listener);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter and layout manager are built on every onStart, so returning to the dialog
        // refills the list from viewModel.docList.
        adapter = new OAItemPostDocumentAdapter(listener);
        Context context = getContext();
        AutoHeightLayoutManager gridLayoutManager = new AutoHeightLayoutManager(this, context, RecyclerView.VERTICAL, false, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off on the list.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        // 刷新
        List<OAPostDocVm> docList = viewModel.docList;
        if (docList != null) {
            adapter.setData(docList);
        }
    }

    /**
     * Receives the layout's confirm and close events and the adapter's per-item clicks, acting on
     * the dialog's own view model and host activity.
     */
    public class FileActionListener implements OAPostDocDialogChooseFileVm.ChooseFileListener, OAPostDocVm.PostDocListener {

        @Override
        public void onItemClick(OAPostDocVm documentItemVM) {
            // Navigates through Router2 using the item's URL as the route.
            Router2.build(documentItemVM.url).navigate(getActivity());
        }

        @Override
        public void onConfirm(OAPostDocDialogChooseFileVm postNotificationVM) {
            List<OAPostDocVm> docList = postNotificationVM.docList;
            // A null or empty list does nothing at all, not even the hint toast. Example: items A
            // (unchecked) and B (checked) with action "打开" open B's cached file and return. With
            // no checked item, the loop ends and the hint toast shows.
            if (docList != null && docList.size() > 0) {
                for (final OAPostDocVm vm : docList) {
                    if (vm.checked.get()) {
                        // An action text that matches none of the cases hits default, which
                        // continues to the next checked item; if no checked item matches, the hint
                        // toast shows.
                        switch (postNotificationVM.actionText.get()) {
                            case "下载":
                                // The download starts only from the grant callback, after
                                // WRITE_EXTERNAL_STORAGE is granted; a denial only shows a toast.
                                CommonUtils.checkAndRequestPermissions(getContext(), new PermissionActivity.PermissionCallback() {
                                    @Override
                                    public void onPermissionGranted() {
                                        // 有权限
                                        downloadFile(vm);
                                    }

                                    @Override
                                    public void onPermissionDenied() {
                                        // 权限被拒绝
                                        ToastUtils.showToast(getContext(), "请授权读写权限", Toast.LENGTH_LONG);
                                    }
                                }, "请授权读写权限", Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                break;
                            case "下载中..":
                                Toast.makeText(getContext(), R.string.oa_post_choose_file_downloading, Toast.LENGTH_SHORT).show();
                                break;
                            case "打开":
                                // Uses the same URL-to-file mapping as downloadFile, so this opens
                                // the file that a finished download wrote.
                                File file = OAPostDocConverter.urlCacheFile(vm.url);
                                FileUtils.openFile(file, getContext());
                                break;
                            default:
                                continue;
                        }
                        // Returning after the first handled item means one confirm acts on only
                        // one checked file.
                        return;
                    }
                }
                Toast.makeText(getContext(), R.string.oa_post_choose_file_hint, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onClose() {
            dismiss();
        }
    }

    /**
     * 下载文件
     *
     * @param fileItemVM 文件数据
     */
    private void downloadFile(final OAPostDocVm fileItemVM) {
        // The cache file fixes both the save directory and the file name. Using the URL as the
        // task id ties each download to its URL.
        File file = OAPostDocConverter.urlCacheFile(fileItemVM.url);
        DownloadTask task = new DownloadTask.Builder()
                .setId(fileItemVM.url)
                .setUrl(fileItemVM.url)
                .setSaveDirPath(file.getParent())
                .setFileName(file.getName())
                .setListener(new FileDownloadListener(this, fileItemVM))
                .build();
        // Queued on the shared DownloadManager. Progress and the result go to
        // FileDownloadListener, which receives this dialog and the item.
        DownloadManager.getInstance().addDownloadTask(task);
    }
}
