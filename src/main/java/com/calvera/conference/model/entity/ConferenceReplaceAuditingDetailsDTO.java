/*
 * Declares no members, so an instance carries no data of its own.
 */
package com.calvera.conference.model.entity;

public class ConferenceReplaceAuditingDetailsDTO {
}
