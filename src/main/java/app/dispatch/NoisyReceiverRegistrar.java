/*
 * Registers or unregisters a manager's receiver for the audio-becoming-noisy broadcast, wrapped in
 * a Runnable so either step can be posted to run later. The kind chosen at construction picks the
 * step: 0 registers on the manager's context, and any other value unregisters the same receiver.
 */
package app.dispatch;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class NoisyReceiverRegistrar implements Runnable {

    public final int kind;
    
    public final NoisyAudioManager holder;

    @Override
    public final void run() {
        switch (kind) {

            case 0:
                final NoisyAudioManager manager = holder;
                ((Context) manager.context).registerReceiver((NoisyReceiver) manager.receiver,
                        new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
                break;
            
            default:
                final NoisyAudioManager registeredManager = holder;
                ((Context) registeredManager.context).unregisterReceiver((NoisyReceiver) registeredManager.receiver);
        }
    }

    public NoisyReceiverRegistrar(final NoisyAudioManager manager, final int kind) {
        this.kind = kind;
        holder = manager;
    }
}
