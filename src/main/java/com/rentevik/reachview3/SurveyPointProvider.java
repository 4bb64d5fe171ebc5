package com.rentevik.reachview3;

/** Named only as a lookup of SurveyFlowControllerFactory; no first-commit definition builds it, so it holds nothing. */
public final class SurveyPointProvider {
}
