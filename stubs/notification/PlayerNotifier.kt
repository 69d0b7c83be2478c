// Stand-in for media3's PlayerNotificationManager under the name MediaActionReceiver uses: app.player2's notifier.
package notification

typealias PlayerNotifier = app.player2.PlayerNotifier
