// Stand-in for a DivKit renderer type that DivRootComponent wires.
package com.yandex.div.core.view2.divs;

public class y {}
