/*
 * Issues backend POST requests through PostEngine and delivers parsed results to the caller's
 * BaseDataObserver. Each method builds a request object and posts it to a fixed path or, in one
 * case, a caller-given url. It then maps the raw result through a parser and switches with
 * observeOn just before subscribing. Parsing therefore runs on the thread the request emits on,
 * while the observer's callbacks run on the Android main thread. No state is kept between calls.
 */
package oa.postdoc;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.oa.hainan.data.model.AuditQO;
import com.calvera.oa.hainan.data.model.FlowNodeRangeStaffQO;
import com.calvera.oa.hainan.data.model.NodeProcessQO;
import com.calvera.oa.hainan.data.model.SimpleVO;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

import app.oa.api.IntegerParser;
import app.oa.api.MapEntityParser;
import app.oa.api.MapObjectParser;
import app.oa.api.SignChiefListParser;

import oa.hainan.convert.OAPostDocConverter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

public class PostDocService {

    /**
     * @param isAudit  为 true 时查询审核，否则查询收文
     */
    public void queryAuditList(BaseDataObserver<Integer> observer, boolean isAudit) {
        AuditQO qo = new AuditQO();
        // Always asks for result type 0 and only executable items; isAudit only picks the path,
        // /oa/audit/query or /oa/InComing/query, and IntegerParser turns the reply into the
        // Integer the observer gets.
        qo.setResultType(0);
        qo.setCanExecute(true);
        PostEngine.getNetPOSTResultObservable(isAudit ? "/oa/audit/query" : "/oa/InComing/query", qo)
                .map(new IntegerParser())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryThreeLevelNodes(BaseDataObserver<List<SimpleVO>> observer, String oneId, String twoId) {
        NodeProcessQO processQO = new NodeProcessQO();
        processQO.setOneId(oneId); //这里传局别id
        processQO.setTwoId(twoId); //这里传类别id
        // Unlike get_two below, this reply is parsed with MapObjectParser.
        PostEngine.getNetPOSTResultObservable("/oa/newDocumentNumber/get_three", processQO)
                .map(new MapObjectParser())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryTwoLevelNodes(BaseDataObserver<List<SimpleVO>> observer, String oneId) {
        NodeProcessQO processQO = new NodeProcessQO();
        processQO.setOneId(oneId);  //这里传局别id
        PostEngine.getNetPOSTResultObservable("/oa/newDocumentNumber/get_two", processQO)
                .map(new MapEntityParser())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void queryFlowNodeStaff(BaseDataObserver<List<OAPostDocItemNextPointVm>> observer, String url,
                                   String newAuditId, String nodeId) {
        FlowNodeRangeStaffQO processQO = new FlowNodeRangeStaffQO();
        processQO.setNewAuditId(newAuditId);
        processQO.setCurrentFlowNodeId(nodeId);

        // url comes from the caller, so the same call serves any endpoint returning a staff list;
        // SignChiefListParser runs first and its list is then converted to next-point view models.
        PostEngine.getNetPOSTResultObservable(url, processQO)
                .map(new SignChiefListParser())
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return OAPostDocConverter.toNextPointVmList((List) o);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
