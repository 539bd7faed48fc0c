package app.settings.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import account.SessionManager
import app.settings.Settings2
import java.util.Calendar

class AboutViewModel(
    private val settings: Settings2,
    private val session: SessionManager
): ViewModel() {
    val applicationVersion: LiveData<String> = liveData {
        emit(settings.versionName)
    }
    val copyrightYear: LiveData<String> = liveData {
        // The end year comes from the current calendar when the block first runs, so the range
        // follows the device date.
        emit("2017-"+Calendar.getInstance().get(Calendar.YEAR))
    }
    val databaseVersion: LiveData<String> = liveData {
        emit(settings.definitionVersion)
    }
    val privacyPolicyUrl: LiveData<String> = liveData {
        emit(settings.privacyPolicyUrl)
    }
    val eulaUrl: LiveData<String> = liveData {
        emit(settings.eulaUrl)
    }
    val licenseUrl: LiveData<String> = liveData {
        emit(settings.licenseUrl)
    }
    val supportUrl: LiveData<String> = liveData {
        // The settings string is a format pattern filled with the current account's name, so an
        // account must be signed in before this is observed.
        emit(settings.supportUrl.format(session.findCurrentAccount()!!.name))
    }
    val websiteUrl: LiveData<String> = liveData {
        emit(settings.websiteUrl)
    }
    val specialDiscountsUrl: LiveData<String> = liveData {
        emit(settings.discountTermsUrl)
    }
}
