// Stand-in for the support library's AppCompatActivity (appcompat-v7), which no reachable registry
// serves. All that MainNormReiheActivity calls is android.app.Activity's.
package android.support.v7.app;

/**
 * This body is empty, unlike appcompat's, which adds getSupportActionBar.
 */
public class AppCompatActivity extends android.app.Activity {
}
