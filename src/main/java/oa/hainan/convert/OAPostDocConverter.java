/*
 * Static helpers for the document-handling screens. They map server models (sign chiefs, audit
 * history, media entities, maps) to view-model lists and back, format byte counts, convert dp to
 * pixels and derive cache file paths under the app's download directory. Each list converter
 * returns a new list in input order. toPostDocVmList is the only one that accepts a null input.
 */
package oa.hainan.convert;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.data.AppContext;
import common.util.hash.HashUtils;
import com.calvera.baselibrary.model.base.entity.MediaEntity;
import com.calvera.oa.hainan.data.model.HistoryAuditRecords;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.data.model.SimpleVO;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;
import com.calvera.oa.hainan.vm.OAPostDocItemProgressVm;
import com.calvera.oa.hainan.vm.OAPostDocVm;

import java.io.File;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 公文办理模块内部转换器
 *
 */
public class OAPostDocConverter {

    /**
     * Map转SimpleVO
     *
     * @param map Map
     * @return List<SimpleVO>
     */
    public static List<SimpleVO> mapToSimpleVOList(Map<?, ?> map) {
        List<SimpleVO> list = new ArrayList<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // Keys must be strings or null, otherwise the cast throws ClassCastException. Values
            // go through String.valueOf, so a null value becomes "null". Entries follow the map's
            // iteration order.
            SimpleVO simpleVO = new SimpleVO((String) entry.getKey(), String.valueOf(entry.getValue()));
            list.add(simpleVO);
        }
        return list;
    }

    /**
     * 字节数转为 MB / KB 显示，无法解析时返回"未知"
     */
    public static String formatFileSize(String fileSizeStr) {
        String kb = "KB";
        String mb = "MB";
        try {
            if (TextUtils.isEmpty(fileSizeStr)) {
                return "未知";
            }
            // Non-numeric text falls through to "未知".
            long fileSize = Long.parseLong(fileSizeStr);
            BigDecimal fileSizeDecimal = new BigDecimal(fileSize);
            BigDecimal fileSizeMB = new
                    BigDecimal("1048576");
            // Scale 2 with rounding mode 0 (ROUND_UP) rounds away from zero. For example, 1000
            // bytes is 0.9765625 KB, which becomes 0.98 and prints "0.98KB".
            float fileSizeMBFloat = fileSizeDecimal.divide(fileSizeMB, 2, 0).floatValue();
            // Exactly 1 MB is not greater than 1, so 1048576 bytes prints "1024.0KB", while
            // 1572864 bytes prints "1.5MB".
            if (fileSizeMBFloat > 1) {
                return fileSizeMBFloat + mb;
            } else {
                BigDecimal fileSizeKB = new
                        BigDecimal("1024");
                float fileSizeKBFloat = fileSizeDecimal.divide(fileSizeKB, 2, 0).floatValue();
                return fileSizeKBFloat + kb;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        return "未知";
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 缓存文件：url 的哈希 + "-" + url 路径的最后一段
     */
    public static File urlCacheFile(@NonNull String url) {
        String name = null;
        String path = AppContext.getInstance().storagePaths.downloadDir;
        try {
            URL nurl = new URL(url);
            String pathOriginal = nurl.getPath();
            // Only the last non-empty segment is used, because split drops trailing empty strings.
            // A path "/files/report.pdf" gives hash + "-report.pdf", and "/a/b/" gives "-b". A
            // path of just "/" splits to an empty array and throws, which leads to the fallback.
            if (pathOriginal.contains("/")) {
                String[] split = pathOriginal.split("/");
                name = split[split.length - 1];
            } else {
                name = "";
            }
            name = HashUtils.hash(url) + "-" + name;
        } catch (Exception e) {
            // A malformed URL or a failed split uses the hex String.hashCode of the URL with no
            // segment after the "-".
            name = Integer.toHexString(url.hashCode()) + "-";
        }
        return new File(path, name);
    }

    /**
     * 缓存文件：url 的哈希 + 原文件后缀，解析失败时为 "default"
     */
    public static File mediaCacheFile(@NonNull String url) {
        String name = null;
        String path = AppContext.getInstance().storagePaths.downloadDir;
        try {
            // The suffix is whatever follows the last dot of the last "/" segment. "photo.jpg"
            // gives hash + ".jpg". "photo" with no dot gives ".photo". A trailing query stays in
            // the suffix, so "x.jpg?v=1" gives ".jpg?v=1".
            String[] split = url.split("/");
            String subPath = split[split.length - 1];
            split = subPath.split("\\.");
            String suffix = split[split.length - 1];
            name = HashUtils.hash(url) + "." + suffix;
        } catch (Exception e) {
            e.printStackTrace();
            // Every URL that fails here maps to the same file named "default".
            name = "default";
        }
        return new File(path, name);
    }

    /**
     * SignChiefVO转OAPostDocItemNextPointVm
     *
     * @param signChiefVO SignChiefVO
     * @return OAPostDocItemNextPointVm
     */
    public static OAPostDocItemNextPointVm toNextPointVm(SignChiefVO signChiefVO) {
        OAPostDocItemNextPointVm vm = new OAPostDocItemNextPointVm();
        vm.id.set(signChiefVO.getId());
        vm.name.set(signChiefVO.getName());
        vm.check.set(signChiefVO.getCheck());
        vm.defaultChoose.set(signChiefVO.getDefaultChoose());
        // A default choice is always checked, whatever check value came from the server.
        if (signChiefVO.getDefaultChoose()) {
            vm.check.set(true);
        }
        return vm;
    }

    /**
     * SignChiefVO转OAPostDocItemNextPointVm
     *
     * @param signChiefVOS List<SignChiefVO>
     * @return List<OAPostDocItemNextPointVm>
     */
    public static List<OAPostDocItemNextPointVm> toNextPointVmList(List<SignChiefVO> signChiefVOS) {
        List<OAPostDocItemNextPointVm> vms = new ArrayList<>();
        for (SignChiefVO signChiefVO : signChiefVOS) {
            vms.add(toNextPointVm(signChiefVO));
        }
        return vms;
    }

    /**
     * HistoryAuditRecords转OAPostDocItemProgressVm
     *
     * @return List<OAPostDocItemProgressVm>
     */
    public static List<OAPostDocItemProgressVm> toProgressVmList(List<HistoryAuditRecords> auditRecords, boolean isLast) {
        List<OAPostDocItemProgressVm> itemProgressVmList = new ArrayList<>();
        // isLast is set on every item in the list, not only the final one. remark fills typeDetail
        // and typeDetail fills entryType.
        for (HistoryAuditRecords historyAuditRecords : auditRecords) {
            OAPostDocItemProgressVm vm = new OAPostDocItemProgressVm();
            historyAuditRecords.getId();
            vm.date.set(historyAuditRecords.getCreateDate());
            vm.audit.set(historyAuditRecords.getBasicPersonName());
            vm.typeDetail.set(historyAuditRecords.getRemark());
            vm.entryType.set(historyAuditRecords.getTypeDetail());
            vm.last.set(isLast);
            itemProgressVmList.add(vm);
        }
        return itemProgressVmList;
    }

    /**
     * MediaEntity转OAPostDocVm
     *
     * @param mediaEntityList
     * @return List<OAPostDocVm>
     */
    public static List<OAPostDocVm> toPostDocVmList(List<MediaEntity> mediaEntityList) {
        List<OAPostDocVm> vmList = new ArrayList<>();
        // A null list gives an empty result instead of throwing.
        if (mediaEntityList != null) {
            for (MediaEntity mediaEntity : mediaEntityList) {
                OAPostDocVm vm = new OAPostDocVm();
                vm.id = mediaEntity.getId();
                vm.title.set(mediaEntity.getTitle());
                vm.url = mediaEntity.getUrl();
                vmList.add(vm);
            }
        }
        return vmList;
    }

    /**
     * OAPostDocItemNextPointVm转SignChiefVO
     *
     * @param vmList List<OAPostDocItemNextPointVm>
     * @return List<SignChiefVO>
     */
    public static List<SignChiefVO> toSignChiefVOList(List<OAPostDocItemNextPointVm> vmList) {
        List<SignChiefVO> signChiefVOS = new ArrayList<>();
        // Values are copied as they stand, so a check that toNextPointVm forced on for a default
        // choice comes back as true.
        for (OAPostDocItemNextPointVm vm : vmList) {
            SignChiefVO signChiefVO = new SignChiefVO();
            signChiefVO.setId(vm.id.get());
            signChiefVO.setName(vm.name.get());
            signChiefVO.setCheck(vm.check.get());
            signChiefVO.setDefaultChoose(vm.defaultChoose.get());
            signChiefVOS.add(signChiefVO);
        }
        return signChiefVOS;
    }
}
