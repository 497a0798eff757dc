/*
 * Shipment company and number, plus trace steps that each hold a time and a station.
 */
package com.shopping.gz.beans

class LogisticsBean(val company: String?, val number: String?, val traces: List<Trace>?) {
    class Trace(val AcceptTime: String?, val AcceptStation: String?)
}
