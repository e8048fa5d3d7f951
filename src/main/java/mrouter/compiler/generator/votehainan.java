package mrouter.compiler.generator;

import com.calvera.vote.hainan.fragment.electionlist.VoteCommitteeElectionListFragment;

import java.util.HashMap;

public class votehainan {
    /**
     * Exact-match lookup of the Hainan vote routes, null when unknown.
     */
    public static Class<?> findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/votehainan/main", VoteCommitteeElectionListFragment.class);
        return map.get(target);
    }
}
