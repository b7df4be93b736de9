package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.stark.file.transfer.core.TransferableReceiveManager;

import flc.ast.fragment.MyFileReceiveFragment;

/**
 * Hosts the receive progress page and receives from the sender at the scanned address.
 */
public class MyFileReceiveActivity extends AppCompatActivity {

    public static void start(Context context, String ip) {
        Intent intent = new Intent(context, MyFileReceiveActivity.class);
        intent.putExtra("ip", ip);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFileReceiveFragment()).commit();
            // what arrives before the page listens waits for it, not for an earlier screen's listener
            TransferableReceiveManager.getInstance().setListener(null);
            TransferableReceiveManager.getInstance().connectSender(getIntent().getStringExtra("ip"));
        }
    }
}
