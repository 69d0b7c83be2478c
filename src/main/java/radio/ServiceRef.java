/*
 * Wraps a single final reference to a player service.
 */
package radio;

import com.dalbebex.RadioUrl.PlayerService;

public final class ServiceRef {
    public final PlayerService service;

    public ServiceRef(PlayerService playerService) {
        this.service = playerService;
    }
}
