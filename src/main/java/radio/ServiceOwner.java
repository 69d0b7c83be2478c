/*
 * Holds one player-service reference that cannot be reassigned.
 */
package radio;

import com.dalbebex.RadioUrl.PlayerService;

public final class ServiceOwner {
    public final PlayerService service;

    public ServiceOwner(PlayerService playerService) {
        this.service = playerService;
    }
}
