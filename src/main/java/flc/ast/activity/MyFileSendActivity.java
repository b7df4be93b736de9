package flc.ast.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.fragment.MyFileSendFragment;

/**
 * Hosts the send progress page once a receiver has connected. Leaving it stops the send.
 */
public class MyFileSendActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFileSendFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TransferableSendManager.getInstance().clear();
    }
}
