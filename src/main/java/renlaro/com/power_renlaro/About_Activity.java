/*
 * An empty activity that adds no layout or behavior.
 */
package renlaro.com.power_renlaro;

import androidx.appcompat.app.AppCompatActivity;

public class About_Activity extends AppCompatActivity {

}
