/*
 * Represents one home-screen entry: the entry data and its type, plus title, image and count as
 * LiveData, so a bound row updates when they change after binding.
 */
package com.calvera.membership.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.calvera.membership.data.model.entity.MemberEntry;

/**
 * 学会首页的一个入口：标题、图片与待办数
 */
public class MemberMainItemVM {
    public MemberEntry entry;
    public String type;
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> image = new MutableLiveData<>();
    public final MutableLiveData<Integer> count = new MutableLiveData<>();

    public interface EntryListener {
        void onEntryClick(MemberMainItemVM item);
    }
}
