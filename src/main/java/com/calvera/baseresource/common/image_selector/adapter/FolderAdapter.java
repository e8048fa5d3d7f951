/*
 * Backs the folder picker list, where row 0 is an "all images" entry and rows 1 to n map to
 * folders.get(position - 1). getView fills each recycled row through a ViewHolder that the row
 * carries as its tag. Covers load at the folder cover size through the shared ImageLoader. The
 * caller fills folders and sets selectedPosition, and the indicator marks the row equal to
 * selectedPosition.
 */
package com.calvera.baseresource.common.image_selector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvera.baseresource.R;

import d.d.p.d.e.e.ImageFolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹 适配器
 */
public class FolderAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Holds only real folders, without the synthetic "all" row, so every adapter position is
     * offset by one against this list.
     */
    public List<ImageFolder> folders = new ArrayList<>();

    /**
     * An adapter position, not a folders index: 0 selects the "all" row, and 1 selects
     * folders.get(0).
     */
    public int selectedPosition = 0;

    /**
     * Cover size in pixels, read once here so each bound row asks the loader for a square bitmap
     * of this size.
     */
    private int folderCoverSize;


    public FolderAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 文件夹封面图片大小
        folderCoverSize = context.getResources().getDimensionPixelOffset(R.dimen.mis_folder_cover_size);
    }

    @Override
    public int getCount() {
        // The extra 1 is the "all" row at position 0, so an empty list still yields one row.
        return folders.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The "all" row has no ImageFolder behind it, so callers get null there.
        if (position == 0) return null;
        return folders.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a new row: inflating it and building a holder also stores the
        // holder as the view's tag, which the else branch reads back on recycled rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mis_list_item_folder, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {
            ImageFolder folder = null;
            if (position == 0) {
                // The "all" row totals the image counts of every folder, so folders holding 3 and
                // 5 images show 8 followed by the photo unit string.
                holder.nameText.setText(R.string.mis_folder_all);
                holder.pathText.setText("/sdcard");
                int size = 0;
                if (folders != null && folders.size() > 0) {
                    for (ImageFolder folder1 : folders) {
                        size += folder1.images.size();
                    }
                }
                holder.sizeText.setText(String.format("%d%s", size, context.getResources().getString(R.string.mis_photo_unit)));
                if (folders.size() > 0) {
                    // The "all" row borrows the cover of the first folder in the list.
                    folder = folders.get(0);
                    if (folder != null) {
                        holder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // 加载图片
                        ImageSize targetSize = new ImageSize(folderCoverSize, folderCoverSize);
                        ImageLoader.getInstance().displayImage("file://" + folder.cover.path,
                                new ImageViewAware(holder.coverImage), null, targetSize, null, null);
                    } else {
                        holder.coverImage.setImageResource(R.drawable.mis_default_error);
                    }
                }
            } else {
                if (position == 0) {
                    folder = null;
                } else {
                    folder = folders.get(position - 1);
                }

                if (folder != null) {
                    holder.nameText.setText(folder.name);
                    holder.pathText.setText(folder.path);
                    if (folder.images != null) {
                        // The count shows folder.images.size() plus the unit string, and "*" takes
                        // its place when the list is null.
                        holder.sizeText.setText(String.format("%d%s",
                                folder.images.size(), context.getResources().getString(R.string.mis_photo_unit)));
                    } else {
                        holder.sizeText.setText("*"
                                + context.getResources().getString(R.string.mis_photo_unit));
                    }
                    if (folder.cover != null) {
                        holder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // 加载图片
                        ImageSize targetSize = new ImageSize(folderCoverSize, folderCoverSize);

                        ImageLoader.getInstance().displayImage("file://" + folder.cover.path,
                                new ImageViewAware(holder.coverImage), null, targetSize, null, null);
                    } else {
                        // Without a cover, the row shows the error drawable instead of an image
                        // left over from the row's earlier use.
                        holder.coverImage.setImageResource(R.drawable.mis_default_error);
                    }
                }
            }
            // INVISIBLE rather than GONE keeps the indicator's space, so row layout doesn't shift
            // as the selection moves.
            if (selectedPosition == position) {
                holder.indicatorView.setVisibility(View.VISIBLE);
            } else {
                holder.indicatorView.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    public class ViewHolder {
        public ImageView coverImage;
        public TextView nameText;
        public TextView pathText;
        public TextView sizeText;
        public ImageView indicatorView;

        public ViewHolder(View view) {
            coverImage = (ImageView) view.findViewById(R.id.cover);
            nameText = (TextView) view.findViewById(R.id.name);
            pathText = (TextView) view.findViewById(R.id.path);
            sizeText = (TextView) view.findViewById(R.id.size);
            indicatorView = (ImageView) view.findViewById(R.id.indicator);
            // Storing the holder as the tag lets getView skip the findViewById lookups when it
            // reuses this row.
            view.setTag(this);
        }
    }
}
