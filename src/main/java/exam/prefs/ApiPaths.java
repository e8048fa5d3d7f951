/*
 * Public static path strings for doctor-module endpoints, each starting with a slash. Unlike the
 * relative paths in DoctorApi's annotations, these are plain fields and, not being final, can be
 * reassigned at runtime.
 */
package exam.prefs;

/**
 * 医生模块接口路径。
 */
public class ApiPaths {

    public static String administrativeOfficeQuery = "/administrative_office/query";

    public static String doctorMajorTypeQueryList = "/common/doctor_major_type/query_list";

    public static String medicalWorkerProfessionQueryList = "/common/medical_worker_profession/query_list";

    public static String titleQuery = "/medical_worker/title/query";

    /**
     * This is the same endpoint as DoctorApi.submitAuthApply, but with a leading slash.
     */
    public static String medicalWorkerAuthApply = "/medical_worker/auth_apply";

    public static String authApplyRecordQuery = "/medical_worker/auth_apply_record/query";

    public static String queryMedicalWorker = "/operating_medical_worker/queryMedicalWorker";

    public static String doctorQuery = "/doctor/query";

    public static String doctorCommentCreate = "/doctor/comment/create";

    public static String doctorCommentQuery = "/doctor/comment/query";

    public static String doctorCollect = "/doctor/collect";

    public static String doctorCollectQuery = "/doctor/collect/query";
}
