package de.selrevan.apps.normreihe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MainNormReiheActivity extends AppCompatActivity {

    EditText numText;
    EditText normClass;
    EditText normG;
    TextView error;
    Button act;
    double mplognum;
    MPLog MPL;
    private final String crlf = "\r\n";
    double basis=10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_norm_reihe);
        numText = findViewById(R.id.num);
        normClass = findViewById(R.id.idnormclass);
        normG = findViewById(R.id.idgenau);
        error=findViewById(R.id.error);
        act=findViewById(R.id.actbutton);
    }

    public void onClickButton(View v) {
        int nC, nG;
        try {
            nC=Integer.parseInt(normClass.getText().toString());
            nG=Integer.parseInt(normG.getText().toString());
        } catch (NumberFormatException e) {
            // An empty or non-numeric field is shown in the error line.
            error.setText("FehlerEingabe: " + e.getMessage());
            return;
        }
        error.setText("");

        // Fixed range 1..10 yields one decade plus the closing 10. nC below 2 makes the
        // constructor report an error, which is shown below.
        MPL = new MPLog(1,10,nC,nG,basis);
        if (MPL.getError()>=0) {
            numText.setText("Normreihe" + crlf);
            // The loop ends only through mplEnd or a negative error. The value from the call that
            // switches to mplEnd is still appended, so the series ends with the next decade value.
            while (MPL.getState() != MPLog.enState.mplEnd) {
                mplognum = MPL.MPLogNum();
                if (MPL.getError() < 0) {
                    numText.append("FehlerNum: " + MPL.getError() + crlf);
                    return;
                } else {
                    numText.append(String.valueOf(mplognum) + crlf);
                }
            }
        } else {
            error.setText(String.valueOf(MPL.getError()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_norm_reihe, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
