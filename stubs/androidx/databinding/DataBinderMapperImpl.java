package androidx.databinding;

/**
 * Stand-in for the app-level mapper that the data-binding compiler generates: it adds the app's
 * mapper, com.calvera.DataBinderMapperImpl, which collects the module mappers. While that file
 * is out of the build, the module mappers it names are reached by name here; each one that is
 * not built yet is skipped (see MergedDataBinderMapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.calvera");
        String modules = "academia activity application article baselibrary baseresource certificate chequer"
                + " cmpt.face cmpt.pay cmpt.speech conference conferencework credit creditmanagement doctor edu"
                + " exam examapply examapply.xuzhou expert group home valrerix hygienism identificationexpert"
                + " identificationningxia invoice knowledge learning master medical medicine medicine.nanjing"
                + " membership monitor news oa.hainan paper pbc periodical plesson policy question rank school"
                + " setting train user vip vote vote.hainan";
        for (String module : modules.split(" ")) {
            addMapper("com.calvera." + module);
        }
    }
}
