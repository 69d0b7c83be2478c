/*
 * Command handler that forwards both plain and cached execution, with the same id and arguments,
 * to a wrapped handler and returns that handler's result unchanged.
 */
package proxy;

import command.CommandHandler;
import command.CommandResult;

import java.util.ArrayList;

public final class DelegatingClient implements CommandHandler {
    public final CommandHandler delegate;

    public DelegatingClient(CommandHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CommandResult execute(String id, ArrayList args) {
        return this.delegate.execute(id, args);
    }

    @Override
    public final CommandResult executeCached(String id, ArrayList args) {
        return this.delegate.executeCached(id, args);
    }
}
