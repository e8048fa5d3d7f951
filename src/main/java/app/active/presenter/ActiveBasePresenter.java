/*
 * A view-model base for the activity screens whose start and stop lifecycle hooks do nothing.
 */
package app.active.presenter;

import app.base.viewmodel.BaseViewModel;
import app.data.AppContext;

public class ActiveBasePresenter extends BaseViewModel {

    public ActiveBasePresenter(AppContext context) {
        super(context);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
