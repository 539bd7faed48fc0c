/*
 * Copies fields, read by reflection from any request-data object, into a NativeRequestBuilder, as
 * either request data or metadata. The public fillers build on each other: the vault fillers run
 * fillAccessData and then add one more field, and fillExtendedVaultAccessDataWithHash chains
 * generic metadata, customer metadata and vault data onto the same builder. Each value read is
 * cast to String or AuthenticatedCustomer, so the source fields must have those types. Every call
 * only adds entries to the builder it is given.
 */
package com.quabezo.api.request.execution.helpers;

import com.quabezo.api.models.AuthenticatedCustomer;
import com.quabezo.api.request.NativeRequestBuilder;
import com.quabezo.api.util.ReflectionUtil;

public class GenericRequestDataFiller {

	/**
	 * Adds the field under requestKey only when its value is non-null, so an absent optional field
	 * leaves the builder unchanged.
	 */
	private static void addFieldData(NativeRequestBuilder requestBuilder, Object dataSource, String field, String requestKey) {
		String fieldValue = (String) ReflectionUtil.getFieldValue(dataSource, field);
		if(fieldValue==null) {
			return;
		}
		requestBuilder.addData(requestKey, fieldValue);
	}

	/**
	 * Adds file_dir and email together or not at all: if either field is null, neither key is
	 * added.
	 */
	public static void fillAccessData(NativeRequestBuilder requestBuilder, Object dataSource) {

		String fileDir = (String)ReflectionUtil.getFieldValue(dataSource, "fileDir");
		String vaultEmail = (String)ReflectionUtil.getFieldValue(dataSource, "email");

		if(fileDir==null || vaultEmail==null) {
			return;
		}

		requestBuilder.addData("file_dir", fileDir);
		requestBuilder.addData("email",    vaultEmail);
	}

	public static void fillCustomerMetaData(NativeRequestBuilder requestBuilder, Object dataSource) {

		fillGenericMetaData(requestBuilder, dataSource);

		AuthenticatedCustomer customer = (AuthenticatedCustomer) ReflectionUtil.getFieldValue(dataSource, "customer");
		String                vaultEmail = (String)                 ReflectionUtil.getFieldValue(dataSource, "email");

		// Customer id and email are added without a null check, unlike the guarded fillers.
		requestBuilder.addData("customer_id", customer.customerId);
		requestBuilder.addData("email",       vaultEmail);

		// Only one credential is sent, chosen by priority: a non-empty token wins, otherwise a
		// non-empty master password hash, and if both are empty neither is added. For example,
		// token "" and hash "h1" adds only master_password_hash.
		if(!customer.token.isEmpty()) {
			requestBuilder.addData("token", customer.token);
		} else
		if(!customer.masterPasswordHash.isEmpty()) {
			requestBuilder.addData("master_password_hash", customer.masterPasswordHash);
		}
	}

	public static void fillExtendedVaultAccessDataWithHash(NativeRequestBuilder requestBuilder, Object dataSource) {
		fillGenericMetaData(requestBuilder, dataSource);
		fillCustomerMetaData(requestBuilder, dataSource);
		fillVaultDataWithHash(requestBuilder, dataSource);
	}

	/**
	 * Version and language code go to metadata, not data, and both are required: a null in either
	 * one skips both.
	 */
	public static void fillGenericMetaData(NativeRequestBuilder requestBuilder, Object dataSource) {

		String version = (String) ReflectionUtil.getFieldValue(dataSource, "version");
		String languageCode = (String) ReflectionUtil.getFieldValue(dataSource, "languageCode");

		if(version==null || languageCode ==null) {
			return;
		}

		requestBuilder.addMetaData("version", version);
		requestBuilder.addMetaData("language_code", languageCode);
	}

	/**
	 * Access data plus vaultHash under vault_hash, added only when vaultHash is non-null.
	 */
	public static void fillVaultDataWithHash(NativeRequestBuilder requestBuilder, Object dataSource) {
		fillAccessData(requestBuilder, dataSource);
		addFieldData(requestBuilder, dataSource, "vaultHash", "vault_hash");
	}

	/**
	 * Access data plus the password field under the same key name, added only when it is non-null.
	 */
	public static void fillVaultDataWithPassword(NativeRequestBuilder requestBuilder, Object dataSource) {
		fillAccessData(requestBuilder, dataSource);
		addFieldData(requestBuilder, dataSource, "password", "password");
	}
}
