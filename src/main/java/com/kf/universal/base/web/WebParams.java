package com.kf.universal.base.web;

/** The parameters of a pay web page, handed to a Registrar. */
public class WebParams {
}
