/*
 * Holds one process-wide executor chosen by pool type: type 1 gives a single worker thread, and
 * type 2 gives a cached pool that grows on demand.
 */
package app.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理类
 */
public final class ExecutorManager
{
    public static ExecutorManager instance;
    public ExecutorService executor;
    public static int poolType;
    public ExecutorManager( int poolType ){
        ExecutorManager.poolType = poolType;
        // Any type other than 1 or 2 leaves executor null, so callers must check it before use.
        switch( poolType ){
            case 1:
                executor = Executors.newSingleThreadExecutor() ;
                break ;
            case 2:
                executor = Executors.newCachedThreadPool() ;
                break ;
        }
    }
    /**
     * The same type reuses the instance and creates it on first use. A different type shuts the
     * old executor down, which lets queued tasks finish, and then replaces it.
     */
    public static ExecutorManager getInstance( int poolType ){
        if( poolType == ExecutorManager.poolType ){
            if( instance == null ){
                instance = new ExecutorManager( poolType ) ;
            }
        }else{
            if( instance != null && instance.executor != null ){
                instance.executor.shutdown() ;
            }
            instance = new ExecutorManager( poolType ) ;
        }
        return instance ;
    }
}
