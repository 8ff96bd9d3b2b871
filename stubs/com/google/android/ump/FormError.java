// Stand-in for the consent SDK's error value, which no registry reached here serves. The stand-ins
// never fail, so none is ever made.
package com.google.android.ump;

public class FormError {
}
