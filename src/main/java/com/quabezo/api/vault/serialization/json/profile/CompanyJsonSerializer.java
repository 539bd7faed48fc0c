/*
 * Converts a Company to and from a flat JSON object whose keys are id, company_name and job_title,
 * and deserialize reads the same keys that serialize writes, so the two round-trip.
 */
package com.quabezo.api.vault.serialization.json.profile;

import com.quabezo.api.models.Company;
import com.quabezo.api.vault.serialization.json.ItemJsonSerializer;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class CompanyJsonSerializer implements ItemJsonSerializer<Company> {
    @Override
    @SneakyThrows
    public Company deserialize(final JSONObject data) {
        Company company = new Company(data.getString("company_name"), data.getString("job_title"));

        // The id is set after construction because the constructor takes only name and title, and
        // a missing key makes the getter throw out of this method.
        company.setId(data.getInt("id"));

        return company;
    }

    @Override
    @SneakyThrows
    public JSONObject serialize(final Company item) {
        JSONObject data = new JSONObject();

        data.put("id", item.getId());
        data.put("company_name", item.getName());
        data.put("job_title", item.getJobTitle());

        return data;
    }
}
