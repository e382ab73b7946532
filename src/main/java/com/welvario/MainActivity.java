package com.welvario;

import androidx.appcompat.app.AppCompatActivity;

/** The app's start activity: hosts the game and its Cordova plugins; notifications open it. */
public class MainActivity extends AppCompatActivity {
}
