/*
 * Function defined by an expression string, which is parsed once into an Expression at
 * construction. Calling evaluate pairs each incoming value with the parameter name at the same
 * position. It then builds a new EvaluationContext from those bindings and the caller's context
 * and evaluates the body through a Dispatcher. The function reports itself as not pure, and its
 * name, argument list and output type are returned exactly as given.
 */
package app.state;

import app.context.EvaluationContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import cj.CollectionIndexing;

import evaluable.Expression;
import evaluable.ExpressionContext;
import evaluable.FunctionDefinition;
import evaluable.FunctionProvider;
import evaluable.ValueType;

import app.radio.Dispatcher;

import app.media2.MultiTypeHolder;

import localvars.MapVariableSource;

import storage.StoredValueProvider;

import variables.LocalVariableProvider;
import variables.VariableProvider;

public final class TemplateFunction extends FunctionDefinition {
    public final ValueType outputType;
    public final Expression engine;
    public final ArrayList argNames;
    public final String name;
    public final ArrayList arguments;

    public TemplateFunction(String name, ArrayList arguments, ValueType outputType, ArrayList argNames, String expression) {
        this.name = name;
        this.arguments = arguments;
        this.outputType = outputType;
        this.argNames = argNames;
        this.engine = new Expression(expression);
    }

    @Override // evaluable.FunctionDefinition
    public final List getArguments() {
        return this.arguments;
    }

    @Override // evaluable.FunctionDefinition
    public final ValueType getOutputType() {
        return this.outputType;
    }

    @Override // evaluable.FunctionDefinition
    public final boolean isPure() {
        return false;
    }

    @Override // evaluable.FunctionDefinition
    public final Object evaluate(EvaluationContext context, ExpressionContext expressionContext, List list) {
        // Bind each argument value to its declared name, then evaluate the body in that scope.
        LinkedHashMap localValues = new LinkedHashMap();
        // i tracks the position; the i >= 0 test fails only if the int index has overflowed past
        // Integer.MAX_VALUE, which then throws.
        int i = 0;
        for (Object argName : this.argNames) {
            int next = i + 1;
            if (i >= 0) {
                // Values are matched by position, so list needs at least as many entries as
                // argNames, or list.get throws; extra values are ignored and a repeated name keeps
                // the later value.
                localValues.put((String) argName, list.get(i));
                i = next;
            } else {
                CollectionIndexing.throwIndexOverflow();
                throw null;
            }
        }
        // The new variable provider combines the caller's provider with the argument map, while
        // the value provider, function provider and type holder are reused unchanged.
        LocalVariableProvider localVariables = new LocalVariableProvider((VariableProvider) context.variableProvider, new MapVariableSource(localValues));
        EvaluationContext localContext = new EvaluationContext(localVariables, (StoredValueProvider) context.valueProvider, (FunctionProvider) context.functionProvider, (MultiTypeHolder) context.typeHolder);
        // A fresh Dispatcher is built on every call with the local context and the code 18.
        return new Dispatcher(localContext, 18).evaluate(this.engine);
    }

    @Override // evaluable.FunctionDefinition
    public final String getName() {
        return this.name;
    }
}
