/*
 * Resolves news route urls to classes by exact match in a three-entry HashMap rebuilt on each
 * call, and returns null for anything else.
 */
package mrouter.compiler.generator;

import com.calvera.news.ui.channel.ChannelListFragment;
import com.calvera.news.ui.detail.NewsDetailFragment;
import com.calvera.news.ui.list.tab.NewsTabFragment;

import app.support.collection.util.StringUtils;

import java.util.HashMap;

public class news {
    public static Class<?> findActivity(String url) {
        HashMap<String, Class<?>> data = StringUtils.of(
                "calvera://biz/news/channels", ChannelListFragment.class,
                "calvera://biz/news/detail", NewsDetailFragment.class
        );
        // The list route is added after StringUtils.of has built the map, so the returned map must
        // be mutable.
        data.put("calvera://biz/news/list", NewsTabFragment.class);
        return data.get(url);
    }
}
