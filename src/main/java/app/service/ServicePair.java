/*
 * Holds a GpsLogRepository and a SecondaryService in final fields, so both travel together as one
 * value.
 */
package app.service;

import app.gps.GpsLogRepository;

import secondary.SecondaryService;

public final class ServicePair {

    public final GpsLogRepository primaryService;
    public final SecondaryService secondaryService;

    public ServicePair(GpsLogRepository primaryService, SecondaryService secondaryService) {
        this.primaryService = primaryService;
        this.secondaryService = secondaryService;
    }
}
