package com.rentevik.reachview3;

public class ComponentBase extends ComponentRoot {
}
