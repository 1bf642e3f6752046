// Stands in for AppCompatActivity as the biometric sign-in takes it under the name config.AppConfigSaver; every j.AppCompatActivity is one.
package config

interface AppConfigSaver
