/*
 * Runs once for an endpoint handed to it: if the endpoint is non-null it builds a filter state and
 * navigates the marketplace activity there, and in every case it then clears the selected product
 * in the activity's view model. create stores the incoming endpoint in selectedType and invoke
 * runs that copy at once, so the endpoint travels from invoke through create into the body.
 */
package app.cart;

import com.velrevex.tallatro.ui.activity.MarketPlaceActivity;

import app.coroutine.SuspendLambda;
import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import app.tallatro.state.ClearProductEvent;
import filters.FilterBuilder;
import filters.FilterState;

import coroutines.Continuation;
import functions.ComposableLambda;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import results.ResultKt;

public final class MarketPlaceCartTask extends SuspendLambda implements ComposableLambda {
    /**
     * Set only by create from its first argument; invoke and the body both cast it to AppEndpoint,
     * so any other type fails with ClassCastException.
     */
    public Object selectedType;
    public final MarketPlaceActivity activity;

    public MarketPlaceCartTask(MarketPlaceActivity marketPlaceActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = marketPlaceActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MarketPlaceCartTask marketPlaceCartTask = new MarketPlaceCartTask(this.activity, continuation);
        marketPlaceCartTask.selectedType = obj;
        return marketPlaceCartTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MarketPlaceCartTask marketPlaceCartTask = (MarketPlaceCartTask) create((AppEndpoint) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        marketPlaceCartTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppEndpoint appEndpoint = (AppEndpoint) this.selectedType;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MarketPlaceActivity marketPlaceActivity = this.activity;
        if (appEndpoint != null) {
            AppNavigator appNavigator = marketPlaceActivity.getMoNavi();
            FilterBuilder filterBuilder = new FilterBuilder();
            // active is forced on before its value is copied into the state, so the state leaves
            // this step active whatever the builder's default is.
            filterBuilder.active = true;
            boolean z = filterBuilder.active;
            FilterState filterState = filterBuilder.state;
            filterState.active = z;
            filterState.inverted = filterBuilder.inverted;
            String str = filterBuilder.label;
            // A non-null label wins: typeId is then set to -1 and the label kept; without a label
            // the builder's typeId is used and the label cleared, so the state here never carries
            // both.
            if (str != null) {
                boolean z2 = filterBuilder.exclusive;
                boolean z3 = filterBuilder.hidden;
                filterState.label = str;
                filterState.typeId = -1;
                filterState.exclusive = z2;
                filterState.hidden = z3;
            } else {
                int i = filterBuilder.typeId;
                boolean z4 = filterBuilder.exclusive;
                boolean z5 = filterBuilder.hidden;
                filterState.typeId = i;
                filterState.label = null;
                filterState.exclusive = z4;
                filterState.hidden = z5;
            }
            AppNavigator.navigateTo$default(appNavigator, marketPlaceActivity, appEndpoint, null, null, filterState.build(), 12);
        }
        // Runs even when the endpoint is null, so a null endpoint still clears the product, just
        // without navigating.
        marketPlaceActivity.getViewModel().onEvent(ClearProductEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
