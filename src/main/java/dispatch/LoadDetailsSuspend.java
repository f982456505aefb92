/*
 * A coroutine body that loads one element by dataId and posts it to viewModel.dataLiveData. invoke
 * builds a fresh copy through create with the given continuation and runs it at once. The activity
 * supplies only the application context used to reach the repositories.
 */
package dispatch;

import android.content.Context;

import app.continuations.Continuation;
import app.coroutines.SuspendLambda;
import app.dispatch.DataTypeSwitchMap;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataActivity;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;

import logging.ExceptionLogger;
import app.database.AppDatabaseProvider;

/** Reads the selected element (a laboratory result, or else a sign) and posts it to the view model. */
public final class LoadDetailsSuspend extends SuspendLambda implements Function2 {
    public final DetailsViewModel viewModel;
    public final DetailsForSelectedDataTypeEnum dataType;
    public final DetailsForSelectedDataActivity activity;
    public final int dataId;

    public LoadDetailsSuspend(DetailsViewModel viewModel, DetailsForSelectedDataTypeEnum dataType,
                              DetailsForSelectedDataActivity activity, int dataId, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.dataType = dataType;
        this.activity = activity;
        this.dataId = dataId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadDetailsSuspend) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies the four captured values into a new instance; value is not used.
        return new LoadDetailsSuspend(this.viewModel, this.dataType, this.activity, this.dataId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Context context = this.activity.getApplicationContext();
            // The enum's ordinal indexes a switch-map table. An entry of 1 selects
            // resultatLaboratoireRepository, and every other entry selects
            // signeCliniqueRepository.
            if (DataTypeSwitchMap.$SwitchMap$com$beldatix$vetmemoddx$ui$detailsfordata$DetailsForSelectedDataTypeEnum[this.dataType.ordinal()] == 1) {
                // postValue hands the value to the main thread, so this may run on a worker.
                // Whatever findById returns is posted as it is.
                this.viewModel.dataLiveData.postValue(AppDatabaseProvider.resultatLaboratoireRepository(context).findById(this.dataId));
            } else {
                this.viewModel.dataLiveData.postValue(AppDatabaseProvider.signeCliniqueRepository(context).findById(this.dataId));
            }
        } catch (Exception e) {
            // A failed read is only logged: nothing is posted, and Unit is still returned.
            ExceptionLogger.log(e);
        }
        return Unit.INSTANCE;
    }
}
