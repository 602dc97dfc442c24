package fr.norvovan.app;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import com.getcapacitor.BridgeActivity;

/**
 * Capacitor host activity whose only change is making web content sit below the status bar instead
 * of under it.
 */
public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first, so the window settings below override any set during the bridge's own setup.
        super.onCreate(savedInstanceState);

        // Forcer la barre d'état à ne pas chevaucher le contenu
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);

        // Effacer les flags qui rendent la barre translucide
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Ajouter le flag qui dessine l'arrière-plan de la barre d'état
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
