/*
 * Abstract base for holder types that each expose a value field. getValue identifies the concrete
 * type through seventeen instanceof tests and returns its value as Object. Because toJson is
 * final, every variant goes through one shared serializer with the environment.
 */
package app.view;

import json.JsonSerializable;
import json.JsonTemplate;
import org.json.JSONObject;
import registry.Components;

public abstract class ValueHolder implements JsonSerializable, JsonTemplate {

    // Returns the value wrapped by the concrete variant.
    public final Object getValue() {
        // The checks run in a fixed order and the first match wins; a MuHolder, for example, fails
        // eleven tests and matches on the twelfth. Callers get Object back and must cast it to the
        // type they expect.
        if (this instanceof AlphaHolder) {
            return ((AlphaHolder) this).value;
        }
        if (this instanceof BetaHolder) {
            return ((BetaHolder) this).value;
        }
        if (this instanceof GammaHolder) {
            return ((GammaHolder) this).value;
        }
        if (this instanceof DeltaHolder) {
            return ((DeltaHolder) this).value;
        }
        if (this instanceof EpsilonHolder) {
            return ((EpsilonHolder) this).value;
        }
        if (this instanceof ZetaHolder) {
            return ((ZetaHolder) this).value;
        }
        if (this instanceof EtaHolder) {
            return ((EtaHolder) this).value;
        }
        if (this instanceof ThetaHolder) {
            return ((ThetaHolder) this).value;
        }
        if (this instanceof IotaHolder) {
            return ((IotaHolder) this).value;
        }
        if (this instanceof KappaHolder) {
            return ((KappaHolder) this).value;
        }
        if (this instanceof LambdaHolder) {
            return ((LambdaHolder) this).value;
        }
        if (this instanceof MuHolder) {
            return ((MuHolder) this).value;
        }
        if (this instanceof NuHolder) {
            return ((NuHolder) this).value;
        }
        if (this instanceof XiHolder) {
            return ((XiHolder) this).value;
        }
        if (this instanceof OmicronHolder) {
            return ((OmicronHolder) this).value;
        }
        if (this instanceof PiHolder) {
            return ((PiHolder) this).value;
        }
        // Only a RhoHolder gets past this test. Any other ValueHolder that matched none of the
        // checks above makes getValue throw c0_2 instead of returning a value.
        if (!(this instanceof RhoHolder)) {
            throw new androidx.fragment.app.c0_2(0);
        }
        return ((RhoHolder) this).value;
    }

    @Override
    public final JSONObject toJson() {
        return ((ValueHolderSerializer) Components.serializers.valueHolderSerializer.getValue()).serialize(Components.environment, this);
    }
}
