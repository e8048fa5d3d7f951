/*
 * Builds ViewModelProvider factories that construct ViewModels by reflection from an AppContext
 * and a repository. create first fetches or builds the module's repository. The factory it returns
 * then looks for a public constructor of the requested ViewModel that takes AppContext and a type
 * the repository is an instance of. Repositories live in one static cache keyed by module and
 * class, so pages of the same module share one object.
 */
package app.core.mvvm.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import app.data.AppContext;
import app.modules.mvvm.base.data.BaseViewModel;

/**
 * 页面 ViewModel 的工厂：ViewModel 以 (AppContext, repository) 构造。
 * 同一模块共用一个 repository；repository 是接口时为它的 Retrofit 实现
 */
public class ViewModelFactories {
    /**
     * Shared by every factory instance and guarded by synchronizing on the map itself; entries are
     * only ever added.
     */
    private static final Map<String, Object> repositories = new HashMap<>();

    private final AppContext appContext;

    private ViewModelFactories(AppContext appContext) {
        this.appContext = appContext;
    }

    public static ViewModelFactories of(AppContext appContext) {
        return new ViewModelFactories(appContext);
    }

    public ViewModelProvider.Factory create(String moduleKey, final Class<?> repositoryClass) {
        final Object repository = repository(moduleKey, repositoryClass);
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                for (Constructor<?> constructor : modelClass.getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    // The constructor needs exactly two parameters. The second is matched with
                    // isInstance, so a parameter declared as a supertype or interface of the
                    // repository also fits. The first match in getConstructors order wins.
                    if (types.length == 2 && types[0] == AppContext.class && types[1].isInstance(repository)) {
                        try {
                            // Any reflection failure, including an exception thrown inside the
                            // constructor, is rethrown as IllegalStateException.
                            return (T) constructor.newInstance(appContext, repository);
                        } catch (Exception e) {
                            throw new IllegalStateException("cannot create " + modelClass.getName(), e);
                        }
                    }
                }
                throw new IllegalStateException(modelClass.getName() + " has no constructor (AppContext, " + repositoryClass.getSimpleName() + ")");
            }
        };
    }

    private Object repository(String moduleKey, Class<?> repositoryClass) {
        synchronized (repositories) {
            // For example, module "vote" with VoteRepository gives the key
            // "vote/app.core.vote.data.remote.api.VoteRepository". The same class under another
            // module key gets its own instance.
            String key = moduleKey + "/" + repositoryClass.getName();
            Object repository = repositories.get(key);
            if (repository == null) {
                // An interface becomes a Retrofit service proxy. A class needs a public
                // constructor taking only AppContext, and if it is a BaseViewModel its init runs
                // once here, before caching.
                if (repositoryClass.isInterface()) {
                    repository = appContext.getApiClient().create(repositoryClass);
                } else {
                    try {
                        repository = repositoryClass.getConstructor(AppContext.class).newInstance(appContext);
                    } catch (Exception e) {
                        throw new IllegalStateException("cannot create " + repositoryClass.getName(), e);
                    }
                    if (repository instanceof BaseViewModel) {
                        ((BaseViewModel) repository).init();
                    }
                }
                repositories.put(key, repository);
            }
            return repository;
        }
    }
}
